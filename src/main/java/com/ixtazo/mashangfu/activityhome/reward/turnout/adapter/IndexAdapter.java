/*
 * Backs a pinned-section list of withdrawal history records grouped by month. Records given to
 * setData or setLoadMoreData are kept in data, and initSection rebuilds the flat items list from
 * them. Before each record whose created_at month prefix differs from the previous record's, it
 * inserts a header Item of type 1, then adds a row Item of type 0 for the record. Headers are also
 * stored in sections at their data index, where the SectionIndexer methods read them. getView
 * draws both types from one layout by switching which part is visible.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.DetailListBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.detaillist.Item;
import com.ixtazo.mashangfu.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class IndexAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {
    /**
     * Indexed by data position, not by section number, so slots for records that do not start a
     * month stay null.
     */
    private Item[] sections;
    private List<DetailListBean.DataBean> data = new ArrayList<>();
    private Context context;

    public IndexAdapter(Context context) {
        this.context = context;
        initSection();
    }

    /**
     * Replaced by a new list on every initSection call, so a list returned earlier by
     * getCurrentData does not see later changes.
     */
    private List<Item> items;

    /**
     * Only neighbouring records are compared, so records of one month must be adjacent in data to
     * share a header. Example: if the first two of three records share their first seven
     * created_at characters and the third differs, items becomes header(0), row, row, header(2),
     * row, which is five entries, and only sections[0] and sections[2] are set.
     */
    private void initSection() {
        items = new ArrayList<Item>();
        prepareSections(data.size());
        int sectionPosition = 0;

        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                Item section = new Item(1, data.get(i));
                sectionPosition = i;
                section.sectionPosition = sectionPosition;
                section.listPosition = sectionPosition;
                onSectionAdded(section, section.sectionPosition);
                items.add(section);

                Item bean = new Item(0, data.get(i));
                bean.sectionPosition = sectionPosition;
                // Rows use id + 1000 as listPosition while headers use their data index; for
                // example, a record with id 5 gets 1005.
                bean.listPosition = data.get(i).id+1000;

                items.add(bean);
            } else {
                String substring1 = data.get(i).created_at;
                String substring2 = data.get(i - 1).created_at;

                // The first seven characters are compared as the year-month part; a created_at
                // shorter than seven characters throws StringIndexOutOfBoundsException.
                String substring11 = substring1.substring(0, 7);
                String substring22 = substring2.substring(0, 7);
                if (substring11.equals(substring22)) {

                    Item bean = new Item(0, data.get(i));
                    bean.sectionPosition = sectionPosition;
                    bean.listPosition = data.get(i).id+1000;
                    items.add(bean);
                } else {

                    Item section = new Item(1, data.get(i));
                    sectionPosition = i;
                    section.sectionPosition = sectionPosition;
                    section.listPosition = sectionPosition;
                    onSectionAdded(section, section.sectionPosition);
                    items.add(section);

                    Item bean = new Item(0, data.get(i));
                    bean.sectionPosition = sectionPosition;
                    bean.listPosition = data.get(i).id+1000;

                    items.add(bean);
                }
            }
        }
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only headers (type 1) stay pinned at the top while scrolling.
        return viewType == 1;
    }

    /**
     * 最大集
     */
    @Override
    public int getViewTypeCount() {
        // The two types match the 0 and 1 values that initSection assigns, so ListView keeps a
        // separate recycle pool for each.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 展示数据
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Item item = items.get(position);

        View view;
        ViewHolder holder;
        // Both types share one layout, so a recycled view of either type can be reused once
        // visibility is reset below.
        if (convertView == null) {
            view = View.inflate(context, R.layout.listview_detail_list, null);
            holder = new ViewHolder();
            holder.tv_de_title = (TextView) view.findViewById(R.id.tv_de_title);
            holder.tv_de_yue = (TextView) view.findViewById(R.id.tv_de_yue);
            holder.tv_de_money = (TextView) view.findViewById(R.id.tv_de_money);
            holder.tv_de_time = (TextView) view.findViewById(R.id.tv_de_time);
            holder.ll_de_content = (LinearLayout) view.findViewById(R.id.ll_de_content);
            holder.ll_de_title = (LinearLayout) view.findViewById(R.id.ll_de_title);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        DetailListBean.DataBean cityBean = item.getCityBean();
        if (item.type == 1) {
            holder.ll_de_content.setVisibility(View.GONE);
            holder.ll_de_title.setVisibility(View.VISIBLE);
            view.setBackgroundColor(parent.getResources().getColor(R.color.common_line_background));
            // Characters 5 and 6 of created_at give the month number shown before 月; rows show the
            // first ten characters, so created_at must be at least ten long.
            String substring = cityBean.created_at.substring(5, 7);
            holder.tv_de_title.setText(substring + "月");
        } else {
            holder.ll_de_title.setVisibility(View.GONE);
            holder.ll_de_content.setVisibility(View.VISIBLE);
            holder.tv_de_yue.setText("赏金余额：" + cityBean.account_amount);
            holder.tv_de_money.setText("-" + cityBean.amount);
            String substring = cityBean.created_at.substring(0, 10);
            holder.tv_de_time.setText(substring);
        }

        return view;
    }

    class ViewHolder {
        public TextView tv_de_title;
        public TextView tv_de_yue;
        public TextView tv_de_money;
        public TextView tv_de_time;
        public LinearLayout ll_de_content;
        public LinearLayout ll_de_title;
    }

    protected void prepareSections(int sectionsNumber) {
        sections = new Item[sectionsNumber];
    }

    protected void onSectionAdded(Item section, int sectionPosition) {
        sections[sectionPosition] = section;
    }

    @Override
    public Item[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // An index past the end is clamped to the last slot, and the result is the header's
        // listPosition, which equals its data index.
        if ((sectionIndex >= sections.length)) {
            sectionIndex = sections.length - 1;
        }
        return sections[sectionIndex].listPosition;
    }

    @Override
    public int getSectionForPosition(int position) {
        // A position past the end is clamped to the last item; each row carries its header's data
        // index as sectionPosition.
        if (position >= getCount()) {
            position = getCount() - 1;
        }
        return getItem(position).sectionPosition;
    }

    /**
     * 初始化数据
     */
    public void setData(List<DetailListBean.DataBean> data) {
        // Replaces all records, then regroups from scratch and refreshes the list.
        this.data.clear();
        this.data.addAll(data);
        initSection();
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void setLoadMoreData(List<DetailListBean.DataBean> loadMoreData) {
        // Appends the new page and then regroups the whole accumulated list, so a month split
        // across pages ends up under one header when the pages arrive in order.
        this.data.addAll(loadMoreData);
        initSection();
        notifyDataSetChanged();
    }

    public List<Item> getCurrentData() {
        return items;
    }
}
