package kr.co.telrerix.smartpulse_s.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.ArrayList;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.FragmentUserSelectBinding;
import kr.co.telrerix.smartpulse_s.model.Account;
import kr.co.telrerix.smartpulse_s.model.Database;
import kr.co.telrerix.smartpulse_s.model.Preferences;

public class UserSelectFragment extends Fragment {//스마트펄스S 기기 사용자 리스트 프래그먼트
    private FragmentUserSelectBinding binding;
    private AccountActivity activity;
    public int position = -1;//선택된 사용자의 위치 (-1 : 선택 없음)
    private UserAdapter userAdapter;//UI구성하기 위한 어댑터 선언
    private boolean delete = false;//삭제할것인지에 대한 판별한다.(edit 버튼을 누르면 변수 상태값 변환)
    /**
     * This is the same list instance handed to the adapter, so removals here show in the list.
     * Search replaces it and passes the new list with setAccounts to keep both in step.
     */
    private ArrayList<Account> accounts = new ArrayList<>();

    //사용자 삭제 메소드 : position이 user adapter에 있는 arrlist 위치의 해당하는 데이터베이스 삭제
    private UserAdapter.UserDelete userDelete = new UserAdapter.UserDelete() {
        @Override
        public void onDelete(int position) {
            // The database row is removed by id before the list entry, because the list entry
            // supplies that id.
            Database.getInstance().deleteUser(accounts.get(position).getId());//database에 저장된 정보 삭제
            // The next start opens the stored id, so a deleted profile must not stay stored.
            if (Preferences.getId(getContext()) == accounts.get(position).getId()) Preferences.setId(getContext(), 0);
            accounts.remove(position);//사용자 리스트에서도 해당 위치의 제거한다(UI적용 시키기 위해)
            binding.lvList.clearFocus();//사용자 리스트에 clear
            binding.lvList.clearChoices();//사용자 선택지 clear
            // Positions shift after a removal, so a kept index could point to another user or past
            // the end.
            UserSelectFragment.this.position = -1;//선택된 사용자 위치 초기화
            userAdapter.notifyDataSetChanged();//UI에 적용
        }
    };

    //search창에 글자를 작성할 시, 작성된 문자열에 해당하는 사용자 리스트 반환한다.
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence search, int start, int before, int count) {
            // The text left in the field decides, so removing one letter from "kim" searches "ki".
            if(search.length() > 0){//만약 서치창에 문자열이 입력되었다면
                accounts = Database.getInstance().searchUser(search.toString());//해당되는 문자열 가진 사용자만 불러온다.
            }else{//아니라면
                accounts = Database.getInstance().allUser();//모든 사용자 리스트를 불러온다.
            }
            // The rows change with the list, so a position chosen in the old list is dropped.
            position = -1;
            userAdapter.setAccounts(accounts);//불러온 사용자 리스트 어댑터에 적용 UI 업데이트
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //사용자 리스트 선택 했을 때
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {//아이템 클릭시 리스너
            position = pos;//사용자 선택시 변수에 위치값 대입한다.
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.bt_edit://Edit 버튼 눌렀을 때
                    // While in delete mode the button reads "back", and pressing it again leaves
                    // the mode.
                    delete = !delete;//edit 버튼을 선택되었다면 변수 값 상태변환
                    userAdapter.setDelete(delete);//어댑터에 적용
                    if(delete){//변수 상태 값에 따라 버튼 텍스트 변경
                        binding.btEdit.setText(getString(R.string.back));
                    }else{
                        binding.btEdit.setText(getString(R.string.edit));
                    }
                    break;

                case R.id.bt_next:
                    // -1 means nothing is selected; it is also reset after each deletion and search.
                    if(position >= 0){//사용자가 선택되었을 때만 진행한다.
                        activity.onSelectUser(accounts.get(position).getId());//선택된 사용자의 id를 엑티비티로 넘긴다.
                    }else{//사용자 선택 하지 않았을시 Toast Message 출력한다.
                        Toast.makeText(getActivity(),getString(R.string.m_select),Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_select, container, false);
        activity = (AccountActivity)getActivity();//액티비티와 연결
        binding.etSearch.addTextChangedListener(searchWatcher);//사용자 검색창 TextWatcher 리스너 부착
        binding.lvList.setOnItemClickListener(onItemClickListener);//사용자 선택 리스너 부착
        binding.btEdit.setOnClickListener(onClickListener);//사용자 삭제기능 부착
        binding.btNext.setOnClickListener(onClickListener);//사용자 선택하면 해당 id 전달한다.
        // The users are loaded before the adapter is created, so the adapter shares this exact
        // list.
        accounts = Database.getInstance().allUser();//데이터베이스에 등록된 사용자 리스트를 불러온다.
        userAdapter = new UserAdapter(accounts,userDelete);//사용자 삭제 메소드 어댑터에 적용
        binding.lvList.setAdapter(userAdapter);//사용자 리스트를 UI적용한다.
        return binding.getRoot();
    }
}
