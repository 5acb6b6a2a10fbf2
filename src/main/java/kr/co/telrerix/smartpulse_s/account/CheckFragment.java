/*
 * Presents the sign-up agreement screen: a checkbox, an agreement text whose terms and privacy
 * phrases are clickable links, and three join buttons. Link taps and join buttons hand off to the
 * hosting AccountActivity, so the fragment only works inside that activity. Each join button goes
 * ahead only while the checkbox is ticked. Otherwise it shows a short toast and does nothing else.
 */
package kr.co.telrerix.smartpulse_s.account;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.Objects;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.databinding.FragmentCheckBinding;

public class CheckFragment extends Fragment {
    private FragmentCheckBinding binding;
    /**
     * Cast from the host in onCreateView and used by the click listener, so joining depends on the
     * host being an AccountActivity.
     */
    private AccountActivity activity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check, container, false);
        activity = (AccountActivity)getActivity();

        // 하이퍼링크
        Spannable span = Spannable.Factory.getInstance().newSpannable(getString(R.string.Check_agree));
        String source = span.toString();
        // Each span range comes from the first place its phrase appears in Check_agree. The full
        // text must contain both phrases for these offsets to fall inside the text.
        int startSpanTerms = source.indexOf(getString(R.string.Check_agree_terms));
        int endSpanTerms = startSpanTerms + getString(R.string.Check_agree_terms).length();
        int startSpanPrivacy = source.indexOf(getString(R.string.Check_agree_privacy));
        int endSpanPrivacy = startSpanPrivacy + getString(R.string.Check_agree_privacy).length();
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((AccountActivity)Objects.requireNonNull(getActivity())).onTerms();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Set before calling super, because super paints the text using linkColor, so the
                // link ends up white.
                ds.linkColor = Color.WHITE;
                super.updateDrawState(ds);
            }
        }, startSpanTerms, endSpanTerms, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((AccountActivity)Objects.requireNonNull(getActivity())).onPrivacy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.linkColor = Color.WHITE;
                super.updateDrawState(ds);
            }
        }, startSpanPrivacy, endSpanPrivacy, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvAgree.setText(span);
        // A transparent highlight stops the tapped link from being drawn with a coloured
        // background.
        binding.tvAgree.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

        // 클릭 처리
        binding.btEmail.setOnClickListener(onClickListener);
        binding.btFacebook.setOnClickListener(onClickListener);
        binding.btGoogle.setOnClickListener(onClickListener);

        return binding.getRoot();
    }

    /**
     * Created as a field initializer, so it already exists when onCreateView attaches it. One
     * listener serves all three buttons by switching on the view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_email:
                    // The checkbox is read at click time, so ticking it later unlocks the buttons
                    // without binding them again.
                    if (binding.cbAgree.isChecked())
                        activity.onJoinNormal();
                    else
                        Toast.makeText(getContext(), getString(R.string.m_check), Toast.LENGTH_SHORT).show();
                    break;
                case R.id.bt_facebook:
                    if (binding.cbAgree.isChecked())
                        activity.onJoinFacebook();
                    else
                        Toast.makeText(getContext(), getString(R.string.m_check), Toast.LENGTH_SHORT).show();
                    break;
                case R.id.bt_google:
                    if (binding.cbAgree.isChecked())
                        activity.onJoinGoogle();
                    else
                        Toast.makeText(getContext(), getString(R.string.m_check), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
