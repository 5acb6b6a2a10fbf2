package kr.co.telrerix.smartpulse_s.account;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.model.Account;

//사용자 이름,태어난 해, 성별을 보여주는 리스트 어댑터 클래스
class UserAdapter extends BaseAdapter {//사용자 리스트를 UI구성해줘야 하기 때문에 어댑터가 필요하다.

    private boolean delete = false;//삭제할것인지에 대한 판별한다.(edit 버튼을 누르면 변수 상태값 변환 / 삭제 버튼 UI 구성)

    private ArrayList<Account> accounts;//사용자 리스트들을 저장한다.
    private UserDelete userDelete;

    /**
     * Receives the row position as it was when the row was bound. The adapter removes nothing
     * itself; the receiver must change the list and notify.
     */
    interface UserDelete{
        void onDelete(int position);
    }

    /**
     * The list is kept by reference, so changes made by the owner appear after
     * notifyDataSetChanged.
     */
    UserAdapter(ArrayList<Account> accounts, UserDelete userDelete){
        this.accounts = accounts;
        this.userDelete = userDelete;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, so ids shift whenever a row before it is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        if(convertView == null){
            // A view is inflated only when no recycled one is given; otherwise the row view is
            // reused.
            convertView = Objects.requireNonNull((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_user_liset,parent,false);
        }

        ImageView ivDelete = convertView.findViewById(R.id.iv_delete);
        // The listener is set on every bind, so a recycled row reports its current position rather
        // than an old one.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(context,R.style.Dialog);
                alert.setMessage(context.getString(R.string.UserSelect_delete)).setPositiveButton(context.getString(R.string.done), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        userDelete.onDelete(position);
                        dialog.cancel();
                    }
                })
                .setNegativeButton(context.getString(R.string.back), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                alert.create().show();
            }
        });

        if(delete){//삭제 모드일 때 삭제 버튼 나타낸다
            ivDelete.setVisibility(View.VISIBLE);
        }else{
            ivDelete.setVisibility(View.GONE);
        }

        TextView tvNo = convertView.findViewById(R.id.tv_no);//사용자의 번호:1부터 구성
        TextView tvName = convertView.findViewById(R.id.tv_name);//사용자 이름
        TextView tvBirth = convertView.findViewById(R.id.tv_birth);//사용자 생일
        TextView tvGender = convertView.findViewById(R.id.tv_gender);//사용자 성별

        tvNo.setText(String.valueOf(position+1)+".");//사용자의 번호:1부터 시작
        tvName.setText(accounts.get(position).getNm());//사용자의 이름의 상태값을 반환한다.
        // getBirth must have at least four characters, or substring throws. For example, "1980…"
        // shows as "1980".
        tvBirth.setText(accounts.get(position).getBirth().substring(0,4));//사용자의 생일중 년도만 문자열로 반환한다.
        // Any gender value other than 1 is shown as female.
        if(accounts.get(position).getGender() ==  1){//사용자의 성별을 문자열로 판별한다.
            tvGender.setText(context.getString(R.string.male));//사용자의 성별이 남성
        }else{
            tvGender.setText(context.getString(R.string.female));//사용자의 성별이 여성
        }
        return convertView;
    }

    //삭제 버튼 상태에 따른 UI구성하는 메소드
    void setDelete(boolean delete){
        this.delete = delete;
        notifyDataSetChanged();
    }
    
    //어댑터의 Arraylist에 접근하기 위한 메소드
    void setAccounts(ArrayList<Account> accounts){
        this.accounts = accounts;
        notifyDataSetChanged();
    }
}
