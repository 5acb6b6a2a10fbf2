/*
 * Shows a list of messages in a RecyclerView, one row per Message, and reports taps back to the
 * owner. The constructor takes the list and an ItemSelectedListener. onCreateViewHolder inflates a
 * row, and ItemViewHolder looks up its four views once. onBindViewHolder then fills in the title,
 * name and date for a position and styles the row by its read flag. The list is the caller's own
 * reference, so counting and binding read whatever it holds at that moment.
 */
package kr.co.telrerix.smartpulse_s.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.model.Message;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must not be null, since getItemCount calls size() on it and every bind calls get(position)
     * on it.
     */
    private ArrayList<Message> messages;
    private ItemSelectedListener itemSelectedListener;

    MessageAdapter(ArrayList<Message> messages, ItemSelectedListener itemSelectedListener) {
        this.messages = messages;
        this.itemSelectedListener = itemSelectedListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = inflater.inflate(R.layout.layout_list_message, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast always holds, because onCreateViewHolder returns an ItemViewHolder whatever the
        // viewType.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tvTitle.setText(messages.get(position).getTitle());
        itemViewHolder.tvName.setText(messages.get(position).getName());
        itemViewHolder.tvDate.setText(messages.get(position).getDate());

        //read 값이 0인 쪽지는 굵게 표시
        if (messages.get(position).getRead() == 0) {
            itemViewHolder.tvTitle.setPaintFlags(itemViewHolder.tvTitle.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            itemViewHolder.tvName.setPaintFlags(itemViewHolder.tvName.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            itemViewHolder.tvDate.setPaintFlags(itemViewHolder.tvDate.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

            //텍스트 컬러도 검정색
            itemViewHolder.tvTitle.setTextColor(Color.BLACK);
            itemViewHolder.tvName.setTextColor(Color.BLACK);
            itemViewHolder.tvDate.setTextColor(Color.BLACK);
        } else {
            // A recycled row may still carry an unread message's bold and black, so a read
            // message takes the layout's plain grey back.
            itemViewHolder.tvTitle.setPaintFlags(itemViewHolder.tvTitle.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
            itemViewHolder.tvName.setPaintFlags(itemViewHolder.tvName.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
            itemViewHolder.tvDate.setPaintFlags(itemViewHolder.tvDate.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
            itemViewHolder.tvTitle.setTextColor(Color.parseColor("#757575"));
            itemViewHolder.tvName.setTextColor(Color.parseColor("#757575"));
            itemViewHolder.tvDate.setTextColor(Color.parseColor("#757575"));
        }

        // Each bind sets a new click listener in place of the old one, so a recycled row never
        // keeps a handler from its earlier message. The handler passes back the position given to
        // this bind, captured as a final int.
        itemViewHolder.clMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemSelectedListener.onItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This count sets which positions RecyclerView asks onBindViewHolder to fill, so only 0 to
        // size minus one reach messages.get.
        return messages.size();
    }

    /**
     * The owner implements this to learn which row was tapped. It receives the index that was
     * bound into the same messages list.
     */
    public interface ItemSelectedListener {
        void onItemSelected(int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clMessage;
        private TextView tvTitle;
        private TextView tvName;
        private TextView tvDate;

        ItemViewHolder(View view) {
            super(view);

            // The views are looked up once per inflated row, so binding does not search the view
            // tree again. clMessage is the area that takes the tap.
            clMessage = view.findViewById(R.id.cl_message);
            tvTitle = view.findViewById(R.id.tv_title);
            tvName = view.findViewById(R.id.tv_name);
            tvDate = view.findViewById(R.id.tv_date);
        }
    }
}
