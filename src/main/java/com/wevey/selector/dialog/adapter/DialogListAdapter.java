/*
 * Lists plain strings in a dialog, one TextView row each. Only the row whose index equals the
 * checked position given at construction gets the button colour; every other row gets the title
 * colour.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;

import java.util.List;

//选择框的文字行 adapter, 选中的行换颜色
public class DialogListAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Index of the highlighted row, fixed for the adapter's life. A value outside 0..size-1, such
     * as -1, leaves every row in the title colour.
     */
    private int checked;

    public DialogListAdapter(Context context, List<String> list, int checked) {
        this.context = context;
        this.list = list;
        this.checked = checked;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_name;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_dialog_list, null);
        }
        // The label is looked up on every call, for new and reused rows alike, since no holder is
        // kept.
        tv_name = (TextView) convertView.findViewById(R.id.item_dialog_list_name);
        tv_name.setText(list.get(position));
        if (position == checked) {
            tv_name.setTextColor(context.getResources().getColor(R.color.dialog_text_button));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.dialog_text_title));
        }
        return convertView;
    }
}
