/*
 * Collects a new user's name, birth year, gender and race, then asks the hosting AccountActivity
 * to register the user. Gender and race come from two radio groups that share one listener and
 * store numeric codes as strings. The birth year comes from a number picker in a reused dialog,
 * which writes the chosen year onto the birth button. On completion, the name and the button's
 * year text are copied into the public fields, and the activity is called only when name, gender
 * and race are all filled.
 */
package kr.co.telrerix.smartpulse_s.account;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.FragmentUserAddBinding;

public class UserAddFragment extends Fragment {
    /**
     * gender and race stay null until a radio button in their group is checked; that null is what
     * the completion check tests.
     */
    public String name,gender,race,birth;
    private FragmentUserAddBinding binding;
    private AccountActivity activity;
    private Dialog dialog;
    /**
     * 1980 only holds until onCreateView replaces it with the current year minus 40; after that it
     * keeps the last year confirmed in the picker.
     */
    private int year = 1980;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.bt_birth:
                    // Setting the content again on each open rebuilds the picker and buttons, so
                    // the listeners below are attached to fresh views every time.
                    dialog.setContentView(R.layout.dialog_picker);
                    ((TextView) dialog.findViewById(R.id.tv_title)).setText(R.string.birth);
                    final NumberPicker picker = dialog.findViewById(R.id.np_picker);
                    // The range runs from 150 years before the current year up to the current
                    // year; setValue then starts at the last confirmed year.
                    picker.setMinValue(Calendar.getInstance().get(Calendar.YEAR) - 150);
                    picker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
                    picker.setValue(year);

                    dialog.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            year = picker.getValue();
                            binding.inRequired.btBirth.setText(String.valueOf(year));
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;

                case R.id.bt_complete:
                    name = binding.inRequired.etName.getText().toString();//이름을 가져와서 저장한다.
                    // This button text holds the year written in onCreateView or by the picker's
                    // done button.
                    birth = binding.inRequired.btBirth.getText().toString();//태어난 년도를 가져와서 저장한다.
                    if(name.equals("") || gender == null || race == null){//이름,성별,인종이 기입되지 않았다면 작업 진행하지 않는다.
                        Toast.makeText(getContext(),getString(R.string.m_required),Toast.LENGTH_SHORT).show();
                    }else{//이름,성별,인종이 기입되었을 시 작업 진행한다.
                        // No values are passed; the entered data stays in this fragment's public
                        // fields.
                        activity.onCompleteUser();//사용자 정보를 등록한다.
                    }
                    break;
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Both groups share this listener, and their ids differ, so one switch sets gender for
            // rb_female and rb_male and race for rb_asia and rb_west.
            switch (checkedId){
                case R.id.rb_female:
                    gender = "2";
                    break;
                case R.id.rb_male:
                    gender = "1";
                    break;
                    
                case R.id.rb_asia:
                    race = "1";
                    break;
                case R.id.rb_west:
                    race = "2";
                    break;
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_add, container, false);
        activity = (AccountActivity) getActivity();
        dialog = new Dialog(Objects.requireNonNull(getContext()));
        // The no-title feature must be requested before any content is set, and content is set
        // only when the birth button is pressed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        year = Calendar.getInstance().get(Calendar.YEAR) - 40;
        binding.btComplete.setOnClickListener(onClickListener);//완료 버튼
        binding.inRequired.btBirth.setOnClickListener(onClickListener);//생일 버튼
        binding.inRequired.btBirth.setText(String.valueOf(year));//생일
        binding.inRequired.rgGender.setOnCheckedChangeListener(onCheckedChangeListener);//성별
        binding.inRequired.rgRace.setOnCheckedChangeListener(onCheckedChangeListener);//인종

        // Only the first two characters of the default locale are compared, so any German locale
        // such as de_DE or de_AT shrinks the four labels to 10sp.
        if(Locale.getDefault().toString().substring(0, 2).equals("de")){//독일어 사용할시 UI변경
            binding.inRequired.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            binding.inRequired.tvBirth.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            binding.inRequired.tvGender.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            binding.inRequired.tvRace.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }

        return binding.getRoot();
    }
}
