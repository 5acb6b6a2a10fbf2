/*
 * Runs a sign-up form that gathers required answers (email, password, name, birthday, gender,
 * race) and optional ones (country, job, activity level, address, height, weight, smoking,
 * drinking) into public string fields. onCreateView inflates the layout and builds two
 * ConstraintSets that the additional-section toggle switches between. It also sends every button
 * to one click listener, the email box to a focus listener and all four radio groups to one
 * checked-change listener. Each picker button reuses one Dialog, swapping its layout and attaching
 * fresh done/back handlers, and the done handlers write codes into the fields. The complete button
 * checks the required answers and then calls the activity's onComplete with the email.
 */
package kr.co.telrerix.smartpulse_s.account;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintSet;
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
import kr.co.telrerix.smartpulse_s.databinding.FragmentMemberJoinBinding;
import kr.co.telrerix.smartpulse_s.service.Conversion;

public class MemberJoinFragment extends Fragment
{
    // Field
    private AccountActivity activity;
    /**
     * Set in onCreateView; every listener and setAddress go through it, so none of them may run
     * before the view is inflated.
     */
    private FragmentMemberJoinBinding binding;
    /**
     * One dialog shared by all pickers; each open replaces its content view, so only one picker
     * can be showing at a time.
     */
    private Dialog dialog;
    /**
     * goneAdditional is the layout exactly as inflated; visibleAdditional is the same layout with
     * the additional button re-anchored below the required block.
     */
    private ConstraintSet goneAdditional, visibleAdditional;
    /**
     * Tracks which ConstraintSet was applied last; it starts false to match the inflated layout
     * that goneAdditional copies.
     */
    private boolean additional = false;
    /**
     * Last birthday chosen, reused as the picker's starting point; month is 1-based, as the picker
     * shows it.
     */
    private int year, month, day;

    // Variable
    public String email, password, name, birthday, gender, race;
    /**
     * address only changes through setAddress; addressDetail becomes null rather than empty at
     * completion; bmi holds the formatted result of setBmi.
     */
    public String address, addressDetail, bmi, smoking, drinking;
    /**
     * height and weight are decimal strings of the picked numbers, active is a 1-based level "1"
     * to "5", and nation and job hold codes from resource arrays rather than display names.
     */
    public String height, weight, nation, job, active;
    /**
     * -1 means nothing picked yet, and the picker then opens at position 0.
     */
    public int countryIndex = -1, jobIndex = -1;

    // Inflate View
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_join, container, false);
        // The host must be an AccountActivity or this cast throws ClassCastException; its type
        // field picks the normal or other member flow below.
        activity = (AccountActivity) getActivity();
        goneAdditional = new ConstraintSet();
        visibleAdditional = new ConstraintSet();
        // Both sets start from the same inflated constraints; only visibleAdditional is edited
        // afterwards.
        goneAdditional.clone(binding.clLayout);
        visibleAdditional.clone(binding.clLayout);
        // Pins the additional button under the required block so the additional section can be
        // shown after it.
        visibleAdditional.connect(binding.btAdditional.getId(), ConstraintSet.TOP, binding.inRequired.clRequired.getId(), ConstraintSet.BOTTOM);
        // Without clearing the bottom constraint the button would stay pulled toward its old
        // bottom anchor as well.
        visibleAdditional.clear(binding.btAdditional.getId(), ConstraintSet.BOTTOM);

        // Initialize
        dialog = new Dialog(Objects.requireNonNull(getContext()));
        // Window features must be requested before any setContentView, which is why this happens
        // once here and not in each picker.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The birthday picker opens 40 years before the current year, on January 1.
        year = Calendar.getInstance().get(Calendar.YEAR) - 40;
        month = 1;
        day = 1;
        // All buttons share one listener, which tells them apart by view id.
        binding.btAdditional.setOnClickListener(onClickListener);
        binding.btComplete.setOnClickListener(onClickListener);
        binding.inRequired.btBirthday.setOnClickListener(onClickListener);
        binding.inAdditional.btCountry.setOnClickListener(onClickListener);
        binding.inAdditional.btJob.setOnClickListener(onClickListener);
        binding.inAdditional.btActive.setOnClickListener(onClickListener);
        binding.inAdditional.btAddress.setOnClickListener(onClickListener);
        binding.inAdditional.btHeight.setOnClickListener(onClickListener);
        binding.inAdditional.btWeight.setOnClickListener(onClickListener);
        // The email is only checked when the box loses focus, not on each keystroke.
        binding.inRequired.etEmail.setOnFocusChangeListener(onFocusChangeListener);
        // One listener serves all four radio groups, because each checked button id is unique
        // across them.
        binding.inRequired.rgGender.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.inRequired.rgRace.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.inAdditional.rgSmoking.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.inAdditional.rgDrinking.setOnCheckedChangeListener(onCheckedChangeListener);

        // When Language is German, Adjust size
        if(Locale.getDefault().toString().substring(0, 2).equals("de"))
        {
            // For a locale such as de_DE the first two characters are "de", and the field labels
            // drop to 10sp.
            binding.inRequired.tvEmail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inRequired.tvPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inRequired.tvPasswordConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inRequired.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inRequired.tvBirthday.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inRequired.tvGender.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inRequired.tvRace.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inAdditional.tvCountry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inAdditional.tvJob.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inAdditional.tvActive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inAdditional.tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inAdditional.tvAddressDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inAdditional.tvHeight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inAdditional.tvWeight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inAdditional.tvBmi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inAdditional.tvSmoking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.inAdditional.tvDrinking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }

        // When Member type is normal
        if(activity.type.equals(AccountActivity.NORMAL))
        {
            // Only normal members enter and confirm a password, so only they see the password
            // fields and the rule text.
            binding.inRequired.tvRule.setVisibility(View.VISIBLE);
            binding.inRequired.tvPassword.setVisibility(View.VISIBLE);
            binding.inRequired.tvPasswordConfirm.setVisibility(View.VISIBLE);
        }
        // When Member type is others
        else
        {
            // Other member types get the email from the fragment arguments under "email";
            // requireNonNull throws if no arguments were set. This local shadows the field, which
            // is filled later from the text box.
            String email = Objects.requireNonNull(getArguments()).getString("email", "");                   // Get email from Bundle
            binding.inRequired.etEmail.setText(email);
            // Disabled so the supplied email cannot be edited.
            binding.inRequired.etEmail.setEnabled(false);
            binding.inRequired.tvRule.setVisibility(View.GONE);
            binding.inRequired.tvPassword.setVisibility(View.GONE);
            binding.inRequired.tvPasswordConfirm.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    // onClickListener
    private View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Ids without a case fall through and do nothing.
            switch(view.getId())
            {
                // Clicked Address Button
                case R.id.bt_address:
                {
                    // The address search is left to the activity; its result comes back through
                    // setAddress.
                    activity.onAddress();
                    break;
                }

                // Clicked Additional Button
                case R.id.bt_additional:
                {
                    // Flip first, so the new value says which state to apply.
                    additional = !additional;
                    if(additional)
                    {
                        // Re-anchoring the button before showing the section puts the section
                        // below the required block.
                        visibleAdditional.applyTo(binding.clLayout);
                        binding.viArrow.setImageResource(R.drawable.ic_close);
                        binding.inAdditional.getRoot().setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        goneAdditional.applyTo(binding.clLayout);
                        binding.viArrow.setImageResource(R.drawable.ic_open);
                        binding.inAdditional.getRoot().setVisibility(View.GONE);
                    }
                    break;
                }

                // Clicked Complete Button
                case R.id.bt_complete:
                {
                    // The four fields are overwritten on every press, even when the checks below
                    // then fail.
                    email = binding.inRequired.etEmail.getText().toString();
                    password = binding.inRequired.etPassword.getText().toString();
                    name = binding.inRequired.etName.getText().toString();
                    // The birthday is read back from the button text; while it still equals the
                    // MemberJoin_birthday placeholder, no date has been picked.
                    birthday = binding.inRequired.btBirthday.getText().toString();

                    // When Member type is normal
                    if(activity.type.equals(AccountActivity.NORMAL))
                    {
                        // When Write Required Data
                        if(!email.equals("") && !password.equals("") && !binding.inRequired.etPasswordConfirm.getText().toString().equals("")
                                && !name.equals("") && !birthday.equals(getString(R.string.MemberJoin_birthday))
                                && gender != null && race != null)
                        {
                            // When Password matches confirm Password and Pattern
                            if(binding.inRequired.etPassword.getText().toString().equals(binding.inRequired.etPasswordConfirm.getText().toString())
                                    && binding.inRequired.etPassword.getText().toString().matches("[a-z0-9]{8,16}"))
                            {
                                // Reached only when the password equals its confirmation and
                                // matches [a-z0-9]{8,16}: 8 to 16 lowercase letters or digits, so
                                // abc12345 passes while Abc12345 and abc123 fail.
                                if(binding.inAdditional.etAddressDetail.getText().toString().equals(""))
                                    addressDetail = null;
                                else
                                    addressDetail = binding.inAdditional.etAddressDetail.getText().toString();
                                // Called only after every required check passes; the optional
                                // fields are passed as they stand, possibly null.
                                activity.onComplete(email);
                            }

                            // When Password doesn't match confirm Password or Pattern
                            else
                                Toast.makeText(getContext(), getString(R.string.m_password), Toast.LENGTH_SHORT).show();
                        }

                        // When Don't write Required Data
                        else
                            Toast.makeText(getContext(), getString(R.string.m_required), Toast.LENGTH_SHORT).show();
                    }

                    // When Member type is others
                    else
                    {
                        // When Write Required Data
                        if(!name.equals("") && !birthday.equals(getString(R.string.MemberJoin_birthday))
                                && gender != null && race != null)
                        {
                            // Other member types skip the email and password checks, since their
                            // email arrived locked from the arguments.
                            if(binding.inAdditional.etAddressDetail.getText().toString().equals(""))
                                addressDetail = null;
                            else
                                addressDetail = binding.inAdditional.etAddressDetail.getText().toString();
                            activity.onComplete(email);
                        }

                        // When Don't write Required Data
                        else
                            Toast.makeText(getContext(), getString(R.string.m_required), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                // Clicked Country Button
                case R.id.bt_country:
                {
                    // Swapping the layout discards the previous picker's views, so the
                    // findViewById calls below return the new ones.
                    dialog.setContentView(R.layout.dialog_picker);

                    TextView tvTitle = dialog.findViewById(R.id.tv_title);
                    tvTitle.setText(R.string.country);

                    final NumberPicker npPickerNation = dialog.findViewById(R.id.np_picker);
                    final String[] nationList = getResources().getStringArray(R.array.country_list);
                    final String[] nationCode = getResources().getStringArray(R.array.country_code);

                    npPickerNation.setDisplayedValues(nationList);
                    // The range 0 to length minus 1 makes the picker value a direct index into
                    // nationList.
                    npPickerNation.setMaxValue(nationList.length - 1);
                    npPickerNation.setMinValue(0);
                    // The picker position is countryIndex itself, so country_list and
                    // country_code must have the same order and length.
                    if(countryIndex == -1) npPickerNation.setValue(0);
                    else npPickerNation.setValue(countryIndex);

                    dialog.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // The same index selects the stored code and the shown name.
                            countryIndex = npPickerNation.getValue();
                            nation = nationCode[countryIndex];
                            binding.inAdditional.btCountry.setText(nationList[countryIndex]);
                            dialog.dismiss();
                        }
                    });

                    // Back closes without touching any field, keeping the earlier choice.
                    dialog.findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                    break;
                }

                // Clicked Height Button
                case R.id.bt_height:
                {
                    // The same picker layout as the country picker, with a unit label added.
                    dialog.setContentView(R.layout.dialog_picker);
                    TextView tvTitle = dialog.findViewById(R.id.tv_title);
                    TextView tvUnit = dialog.findViewById(R.id.tv_unit);
                    tvTitle.setText(R.string.height);
                    tvUnit.setText(R.string.cm);
                    final NumberPicker npPickerHeight = dialog.findViewById(R.id.np_picker);
                    // Height is kept as a string of whole centimetres in 1..250 and parsed back
                    // when reopened. The default is 165.
                    npPickerHeight.setMaxValue(250);
                    npPickerHeight.setMinValue(1);
                    if(height == null) npPickerHeight.setValue(165);
                    else npPickerHeight.setValue(Integer.parseInt(height));
                    dialog.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // Stored first so that setBmi sees the new height.
                            height = String.valueOf(npPickerHeight.getValue());
                            binding.inAdditional.btHeight.setText(height + " " + getString(R.string.cm));
                            // BMI is recomputed on every height change, but only shows once a
                            // weight exists too.
                            setBmi();
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                }

                // Clicked Job Button
                case R.id.bt_job:
                {
                    dialog.setContentView(R.layout.dialog_picker);

                    TextView tvTitle = dialog.findViewById(R.id.tv_title);
                    tvTitle.setText(R.string.job);

                    final NumberPicker npPickerJob = dialog.findViewById(R.id.np_picker);
                    // Nine display names; job_code must list its codes in the same order, because
                    // the picker index selects from both.
                    final String[] jobList = {getString(R.string.MemberJoin_job_1), getString(R.string.MemberJoin_job_2), getString(R.string.MemberJoin_job_3),
                            getString(R.string.MemberJoin_job_4), getString(R.string.MemberJoin_job_5), getString(R.string.MemberJoin_job_6),
                            getString(R.string.MemberJoin_job_7), getString(R.string.MemberJoin_job_8), getString(R.string.MemberJoin_job_9)};
                    final String[] jobCode = getResources().getStringArray(R.array.job_code);

                    npPickerJob.setDisplayedValues(jobList);
                    npPickerJob.setMaxValue(jobList.length - 1);
                    npPickerJob.setMinValue(0);
                    // Reopening restores the previous pick; the first open starts at the first
                    // job.
                    if(jobIndex == -1) npPickerJob.setValue(0);
                    else npPickerJob.setValue(jobIndex);

                    dialog.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            jobIndex = npPickerJob.getValue();
                            // The code is stored for submission, while the button shows the
                            // translated name.
                            job = jobCode[jobIndex];
                            binding.inAdditional.btJob.setText(jobList[jobIndex]);
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                    break;
                }

                // Clicked Active Button
                case R.id.bt_active:
                {
                    dialog.setContentView(R.layout.dialog_picker);
                    TextView tvTitle = dialog.findViewById(R.id.tv_title);
                    tvTitle.setText(R.string.active);
                    final NumberPicker npPickerActive = dialog.findViewById(R.id.np_picker);
                    // Five levels, stored as 1-based numbers rather than codes.
                    final String[] activeList = {getString(R.string.MemberJoin_active_1), getString(R.string.MemberJoin_active_2), getString(R.string.MemberJoin_active_3), getString(R.string.MemberJoin_active_4), getString(R.string.MemberJoin_active_5)};
                    npPickerActive.setDisplayedValues(activeList);
                    npPickerActive.setMaxValue(activeList.length - 1);
                    npPickerActive.setMinValue(0);
                    // Converts the stored 1-based level back to a picker index, so "3" opens at
                    // position 2.
                    if(active == null) npPickerActive.setValue(0);
                    else npPickerActive.setValue(Integer.parseInt(active) - 1);
                    dialog.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // Picker index 0 is stored as "1", keeping the same 1-based form that
                            // reopening expects.
                            active = String.valueOf(npPickerActive.getValue() + 1);
                            binding.inAdditional.btActive.setText(activeList[npPickerActive.getValue()]);
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                }

                // Clicked Weight Button
                case R.id.bt_weight:
                {
                    dialog.setContentView(R.layout.dialog_picker);
                    TextView tvTitle = dialog.findViewById(R.id.tv_title);
                    TextView tvUnit = dialog.findViewById(R.id.tv_unit);
                    tvTitle.setText(R.string.weight);
                    tvUnit.setText(R.string.kg);
                    final NumberPicker npPickerWeight = dialog.findViewById(R.id.np_picker);
                    // Weight runs from 0 to 200 kg, opening at 65 the first time.
                    npPickerWeight.setMaxValue(200);
                    npPickerWeight.setMinValue(0);
                    if(weight == null) npPickerWeight.setValue(65);
                    else npPickerWeight.setValue(Integer.parseInt(weight));
                    dialog.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // Stored before setBmi so the new weight is used.
                            weight = String.valueOf(npPickerWeight.getValue());
                            binding.inAdditional.btWeight.setText(weight + " " + getString(R.string.kg));
                            setBmi();
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                }

                // Clicked Birthday Button
                case R.id.bt_birthday:
                {
                    dialog.setContentView(R.layout.dialog_birthday);

                    final NumberPicker npYear = dialog.findViewById(R.id.np_year);
                    // Years span the last 150 years up to the current one; the starting value, 40
                    // years back, lies inside that range.
                    npYear.setMinValue(Calendar.getInstance().get(Calendar.YEAR) - 150);
                    npYear.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
                    npYear.setValue(year);

                    final NumberPicker npMonth = dialog.findViewById(R.id.np_month);
                    npMonth.setMinValue(1);
                    npMonth.setMaxValue(12);
                    npMonth.setValue(month);

                    final NumberPicker npDay = dialog.findViewById(R.id.np_day);
                    npDay.setMinValue(1);
                    // Days always go to 31 whatever the month; the done handler trims them.
                    npDay.setMaxValue(31);
                    npDay.setValue(day);

                    dialog.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            year = npYear.getValue();
                            month = npMonth.getValue();
                            // A day past the month's end, such as February 30, becomes its last day.
                            Calendar calendar = Calendar.getInstance();
                            // Calendar months are zero-based, hence month - 1, and day 1 keeps the
                            // date inside the chosen month so getActualMaximum reads that month's
                            // length; picking day 30 in a non-leap February gives a maximum of 28,
                            // so day becomes 28.
                            calendar.set(year, month - 1, 1);
                            day = Math.min(npDay.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

                            // The formatted date on the button is what the complete button later
                            // reads as birthday.
                            binding.inRequired.btBirthday.setText(Conversion.date(year, month, day));
                            dialog.dismiss();
                        }
                    });

                    dialog.findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                    break;
                }
            }
        }
    };

    // onFocusChangeListener
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener()
    {
        @Override
        public void onFocusChange(View view, boolean hasFocus)
        {
            // When out of focus
            if(!hasFocus)
            {
                // Read from the text box, not the email field, which is only filled when complete
                // is pressed.
                String email = binding.inRequired.etEmail.getText().toString();

                // When write email
                if(!email.equals("")) activity.onEmailCheck(email);
                else Toast.makeText(getContext(), getString(R.string.m_required), Toast.LENGTH_SHORT).show();
            }
        }
    };

    // onCheckedChangeListener
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id)
        {
            // Each group writes "1" or "2" into its own field; any other id, such as -1 after a
            // group is cleared, leaves every field unchanged.
            switch(id)
            {
                case R.id.rb_male: gender = "1"; break;
                case R.id.rb_female: gender = "2"; break;
                case R.id.rb_asia: race = "1"; break;
                case R.id.rb_west: race = "2"; break;
                case R.id.rb_smoking: smoking = "1"; break;
                case R.id.rb_smoking_non: smoking = "2"; break;
                case R.id.rb_drinking: drinking = "1"; break;
                case R.id.rb_drinking_non: drinking = "2"; break;
            }
        }
    };

    // Initialize Address
    public void setAddress(String address)
    {
        // Called from outside with the looked-up address; it touches the binding, so the view must
        // exist.
        this.address = address;
        binding.inAdditional.btAddress.setText(address);
    }

    // Calculate BMI
    private void setBmi()
    {
        // Nothing happens until both height and weight have been picked.
        if(height != null && weight != null)
        {
            // Each factor is divided by 100 to turn centimetres into metres. For 165 cm and 65 kg:
            // 1.65 * 165 / 100 = 2.7225, and 65 / 2.7225 is about 23.88 before formatting.
            float centimetres = Float.parseFloat(height);
            // The height picker's minimum of 1 keeps the divisor above zero, and a weight of 0
            // gives a BMI of 0.
            float bmiValue = Float.parseFloat(weight) / (centimetres / 100 * centimetres / 100);
            // The formatted string is both stored in bmi and shown, so they always match.
            bmi = Conversion.decimalTwoDigits(bmiValue);
            binding.inAdditional.tvBmiBmi.setText(bmi);
        }
    }
}
