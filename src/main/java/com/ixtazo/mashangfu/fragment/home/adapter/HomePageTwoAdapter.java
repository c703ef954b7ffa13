/*
 * Builds the home page's lower list from one HomePageBean.DataBean as up to four stacked sections:
 * a top slide of titled entries, an image banner, an exercise tile and a briefing card. Which
 * sections appear depends on whether the third and fourth lists are empty. The exercise and
 * briefing sections are always present, and the slide and banner are placed in front of them only
 * when their lists have entries. getItemCount gives the section count, and getItemViewType turns a
 * position into the type position plus one. onCreateViewHolder and onBindViewHolder each read that
 * type against the same emptiness cases to pick and fill the holder, so all four methods must stay
 * in step. Taps on the slide, the banner pages and the briefing button first check for a stored
 * login store id, and show a no-permission dialog when there is none.
 */
package com.ixtazo.mashangfu.fragment.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activitydata.briefing.BriefingActivity;
import com.ixtazo.mashangfu.activityhome.service.ServiceActivity;
import com.ixtazo.mashangfu.activityme.exercise.ExerciseCenterActivity;
import com.ixtazo.mashangfu.activityme.exercise.jd.JdWhiteActivity;
import com.ixtazo.mashangfu.fragment.home.bean.HomePageBean;
import com.ixtazo.mashangfu.fragment.webview.WebviewActivity;
import com.ixtazo.mashangfu.utils.OldTimeUtils;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomePageTwoAdapter extends RecyclerView.Adapter {
    /**
     * View types equal position plus one, so these numbers follow display order. Which section a
     * number stands for is not fixed: it depends on which of the third and fourth lists have
     * entries.
     */
    public static final int HOME_PAGE1 = 1;
    public static final int HOME_PAGE2 = 2;
    public static final int HOME_PAGE3 = 3;
    public static final int HOME_PAGE4 = 4;
    private final LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Held by reference and read afresh in every adapter callback. third and fourth must be
     * non-null lists, because their sizes are read before any other test.
     */
    private HomePageBean.DataBean dataBean;


    public HomePageTwoAdapter(Context context, HomePageBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * Picks the holder for a view type using the same four cases as getItemCount. For example,
     * with third empty and fourth non-empty there are three sections: type 1 becomes the banner, 2
     * the exercise tile and 3 the briefing card. Each layout is inflated with no parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        List<HomePageBean.DataBean.ThirdBean> third = dataBean.third;
        List<HomePageBean.DataBean.FourthBean> fourth = dataBean.fourth;
        // Both lists have entries: four sections, in the order slide, banner, exercise, briefing.
        if (third.size() != 0 && third != null) {
            if (fourth.size() != 0 && fourth != null) {
                if (viewType == HOME_PAGE1) {
                    return new TopSlideViewHolder(context, mLayoutInflater.inflate(R.layout.top_slide_homepage_item, null));
                } else if (viewType == HOME_PAGE2) {
                    return new BroadcastViewHolder(context, mLayoutInflater.inflate(R.layout.broadcast_homepage_item, null));
                } else if (viewType == HOME_PAGE3) {
                    return new ExerciseViewHolder(context, mLayoutInflater.inflate(R.layout.exercise_homepage_item, null));
                } else if (viewType == HOME_PAGE4) {
                    return new BriefingViewHolder(context, mLayoutInflater.inflate(R.layout.briefing_homepage_item, null));
                }
            } else {
                if (viewType == HOME_PAGE1) {
                    return new TopSlideViewHolder(context, mLayoutInflater.inflate(R.layout.top_slide_homepage_item, null));
                } else if (viewType == HOME_PAGE2) {
                    return new ExerciseViewHolder(context, mLayoutInflater.inflate(R.layout.exercise_homepage_item, null));
                } else if (viewType == HOME_PAGE3) {
                    return new BriefingViewHolder(context, mLayoutInflater.inflate(R.layout.briefing_homepage_item, null));
                }
            }
        } else {
            // Only the banner is present, so it takes type 1 and the other two sections shift up
            // by one.
            if (fourth.size() != 0 && fourth != null) {
                if (viewType == HOME_PAGE1) {
                    return new BroadcastViewHolder(context, mLayoutInflater.inflate(R.layout.broadcast_homepage_item, null));
                } else if (viewType == HOME_PAGE2) {
                    return new ExerciseViewHolder(context, mLayoutInflater.inflate(R.layout.exercise_homepage_item, null));
                } else if (viewType == HOME_PAGE3) {
                    return new BriefingViewHolder(context, mLayoutInflater.inflate(R.layout.briefing_homepage_item, null));
                }
            } else {
                // Both lists are empty: only the exercise tile and the briefing card remain, as
                // types 1 and 2.
                if (viewType == HOME_PAGE1) {
                    return new ExerciseViewHolder(context, mLayoutInflater.inflate(R.layout.exercise_homepage_item, null));
                } else if (viewType == HOME_PAGE2) {
                    return new BriefingViewHolder(context, mLayoutInflater.inflate(R.layout.briefing_homepage_item, null));
                }
            }
        }
        return null;
    }

    /**
     * Fills the holder created for this position. The cast in each branch relies on
     * onCreateViewHolder having chosen the same class for the same case and type. The exercise
     * section reads fourthtg.list and the briefing section reads five, so dataBean.fourthtg must
     * be non-null whenever the exercise section is bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<HomePageBean.DataBean.ThirdBean> third = dataBean.third;
        List<HomePageBean.DataBean.FourthBean> fourth = dataBean.fourth;
        if (third.size() == 0) {
            if (fourth.size() == 0) {
                if (getItemViewType(position) == HOME_PAGE1) {
                    ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
                    List<HomePageBean.DataBean.FourthtgBean.ListBean> list = dataBean.fourthtg.list;
                    exerciseViewHolder.setData(list);
                } else if (getItemViewType(position) == HOME_PAGE2) {
                    BriefingViewHolder pinpaiViewHolder = (BriefingViewHolder) holder;
                    List<HomePageBean.DataBean.FiveBean> five = dataBean.five;
                    pinpaiViewHolder.setData(five);
                }
            } else {
                if (getItemViewType(position) == HOME_PAGE1) {
                    BroadcastViewHolder todayViewHolder = (BroadcastViewHolder) holder;
                    todayViewHolder.setData(fourth);
                } else if (getItemViewType(position) == HOME_PAGE2) {
                    ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
                    List<HomePageBean.DataBean.FourthtgBean.ListBean> list = dataBean.fourthtg.list;
                    exerciseViewHolder.setData(list);
                } else if (getItemViewType(position) == HOME_PAGE3) {
                    BriefingViewHolder pinpaiViewHolder = (BriefingViewHolder) holder;
                    List<HomePageBean.DataBean.FiveBean> five = dataBean.five;
                    pinpaiViewHolder.setData(five);
                }
            }
        } else {
            if (fourth.size() == 0) {
                if (getItemViewType(position) == HOME_PAGE1) {
                    TopSlideViewHolder bbnViewHolder = (TopSlideViewHolder) holder;
                    bbnViewHolder.setData(third);
                } else if (getItemViewType(position) == HOME_PAGE2) {
                    ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
                    List<HomePageBean.DataBean.FourthtgBean.ListBean> list = dataBean.fourthtg.list;
                    exerciseViewHolder.setData(list);
                } else if (getItemViewType(position) == HOME_PAGE3) {
                    BriefingViewHolder pinpaiViewHolder = (BriefingViewHolder) holder;
                    List<HomePageBean.DataBean.FiveBean> five = dataBean.five;
                    pinpaiViewHolder.setData(five);
                }
            } else {
                if (getItemViewType(position) == HOME_PAGE1) {
                    TopSlideViewHolder bbnViewHolder = (TopSlideViewHolder) holder;
                    bbnViewHolder.setData(third);
                } else if (getItemViewType(position) == HOME_PAGE2) {
                    BroadcastViewHolder todayViewHolder = (BroadcastViewHolder) holder;
                    todayViewHolder.setData(fourth);
                } else if (getItemViewType(position) == HOME_PAGE3) {
                    ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
                    List<HomePageBean.DataBean.FourthtgBean.ListBean> list = dataBean.fourthtg.list;
                    exerciseViewHolder.setData(list);
                } else if (getItemViewType(position) == HOME_PAGE4) {
                    BriefingViewHolder pinpaiViewHolder = (BriefingViewHolder) holder;
                    List<HomePageBean.DataBean.FiveBean> five = dataBean.five;
                    pinpaiViewHolder.setData(five);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // Two fixed sections (exercise and briefing) plus one for each non-empty list among third
        // and fourth, giving 2, 3 or 4.
        int size = 3;
        List<HomePageBean.DataBean.ThirdBean> third = dataBean.third;
        List<HomePageBean.DataBean.FourthBean> fourth = dataBean.fourth;
        if (third.size() == 0) {
            if (fourth.size() == 0) {
                size = 2;
            } else {
                size = 3;
            }
        } else {
            if (fourth.size() == 0) {
                size = 3;
            } else {
                size = 4;
            }
        }
        return size;
    }


    /**
     * Position 0 maps to type 1, so types count from 1 in item order and never exceed the count
     * from getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        return position + 1;
    }

    /**
     * Top slide section: shows a shared icon plus the titles of the first one or two entries of
     * the third list, with relative times when there are two or more.
     */
    class TopSlideViewHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private LinearLayout ll_top_main;
        private LinearLayout ll_hide;
        private LinearLayout ll_slide_hide;
        private LinearLayout ll_slide_one;
        private LinearLayout ll_slide_two;
        private ImageView iv_slide_icon;
        private TextView tv_top_title1;
        private TextView tv_top_time1;
        private TextView tv_top_title2;
        private TextView tv_top_time2;

        public TopSlideViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            ll_top_main = (LinearLayout) itemView.findViewById(R.id.ll_top_main);
            tv_top_title1 = (TextView) itemView.findViewById(R.id.tv_top_title1);
            tv_top_time1 = (TextView) itemView.findViewById(R.id.tv_top_time1);
            tv_top_title2 = (TextView) itemView.findViewById(R.id.tv_top_title2);
            tv_top_time2 = (TextView) itemView.findViewById(R.id.tv_top_time2);
            ll_slide_one = (LinearLayout) itemView.findViewById(R.id.ll_slide_one);
            ll_slide_two = (LinearLayout) itemView.findViewById(R.id.ll_slide_two);
            ll_slide_hide = (LinearLayout) itemView.findViewById(R.id.ll_slide_hide);
            ll_hide = (LinearLayout) itemView.findViewById(R.id.ll_hide);
            iv_slide_icon = (ImageView) itemView.findViewById(R.id.iv_slide_icon);
        }

        public void setData(final List<HomePageBean.DataBean.ThirdBean> module1data) {
            // The icon comes from dataBean.thirdicon on the adapter, not from the list passed in.
            Glide.with(mContext).load(dataBean.thirdicon).into(iv_slide_icon);
            // With exactly one entry the second row is hidden and no time text is set for the
            // first.
            if (module1data.size() == 1) {
                ll_slide_two.setVisibility(View.GONE);
                tv_top_title1.setText(module1data.get(0).title);
            } else if (module1data.size() >= 1) {
                tv_top_title1.setText(module1data.get(0).title);
                tv_top_title2.setText(module1data.get(1).title);
                // created_at is parsed with the pattern yyyy-MM-dd HH:mm:ss. A ParseException is
                // printed and stops the remaining steps, so a bad first date also leaves the
                // second time unset.
                try {
                    Date date = OldTimeUtils.stringToDate(module1data.get(0).created_at, "yyyy-MM-dd HH:mm:ss");
                    String timeFormatText = OldTimeUtils.getTimeFormatText(date);
                    tv_top_time1.setText(timeFormatText);
                    Date dates = OldTimeUtils.stringToDate(module1data.get(1).created_at, "yyyy-MM-dd HH:mm:ss");
                    String timeFormatTexts = OldTimeUtils.getTimeFormatText(dates);
                    tv_top_time2.setText(timeFormatTexts);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            ll_top_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or absent login_store_id is treated as not logged in. The dialog
                    // path casts mContext to Activity, so the holder must be built with an
                    // Activity context.
                    String store_id = MyApplication.sp.getString("login_store_id", "");
                    if (!TextUtils.isEmpty(store_id)) {
                        mContext.startActivity(new Intent(mContext, ServiceActivity.class));
                    } else {
                        PublicDialog.getPublicDialog();
                        PublicDialog.noPermissions((Activity) mContext);
                    }
                }
            });
        }
    }

    /**
     * Banner page view. createView makes one ImageView per page, stretched to fill the page, and
     * UpdateUI loads that page's URL into it with Glide, so createView must run first. Glide is
     * bound to the adapter's context field, not to the context passed into UpdateUI.
     */
    private class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context contexts, int position, String data) {

            Glide.with(context).load(data).into(imageView);
        }
    }


    /**
     * Shows the fourth list as an auto-turning image banner with indicator dots and manual
     * swiping.
     */
    class BroadcastViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private ConvenientBanner cb_banner;

        public BroadcastViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            cb_banner = (ConvenientBanner) itemView.findViewById(R.id.cb_banner);
        }

        public void setData(final List<HomePageBean.DataBean.FourthBean> module1data) {
            // URLs are added in list order, so banner page i maps back to module1data entry i in
            // the click handler.
            final ArrayList<String> localImages2 = new ArrayList<String>();
            for (int i = 0; i < module1data.size(); i++) {
                localImages2.add(module1data.get(i).img_url);
            }
            cb_banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new LocalImageHolderView();
                }
            }, localImages2).setPointViewVisible(true)
                    .startTurning(5000)  //设置自动切换（同时设置了切换时间间隔）
                    .setPageIndicator(new int[]{R.drawable.yuan2, R.drawable.yuan1})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setManualPageable(true);

            // A logged-in tap opens WebviewActivity, passing the entry's title and action_url as
            // the me_webview_title and me_webview_url extras.
            cb_banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    String store_id = MyApplication.sp.getString("login_store_id", "");
                    if (!TextUtils.isEmpty(store_id)) {
                        String title = module1data.get(position).title;
                        String url = module1data.get(position).action_url;
                        Intent intent = new Intent(mContext, WebviewActivity.class);
                        intent.putExtra("me_webview_title", title);
                        intent.putExtra("me_webview_url", url);
                        mContext.startActivity(intent);
                    } else {
                        PublicDialog.getPublicDialog();
                        PublicDialog.noPermissions((Activity) mContext);
                    }
                }
            });

        }

    }


    /**
     * Exercise section: wires two fixed links, and neither link goes through the login check.
     */
    class ExerciseViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private TextView tv_exer_more;
        private LinearLayout ll_exer_jd;


        public ExerciseViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            tv_exer_more = (TextView) itemView.findViewById(R.id.tv_exer_more);
            ll_exer_jd = (LinearLayout) itemView.findViewById(R.id.ll_exer_jd);


        }

        public void setData(List<HomePageBean.DataBean.FourthtgBean.ListBean> listBeen) {
            ll_exer_jd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The value jdlx is passed to JdWhiteActivity under the exercise_center key.
                    // This listener starts the activity from the adapter's context, while the more
                    // link uses the holder's context.
                    Intent intent = new Intent(context, JdWhiteActivity.class);
                    intent.putExtra("exercise_center", "jdlx");
                    context.startActivity(intent);
                }
            });
            tv_exer_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ExerciseCenterActivity.class));
                }
            });

        }


    }


    /**
     * Briefing card showing only the first entry of the five list. An empty list returns before
     * any text or listener is set.
     */
    class BriefingViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private TextView tv_briefing_time;
        private TextView tv_briefing_title;
        private TextView tv_briefing_content;
        private TextView tv_briefing_look;

        public BriefingViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            tv_briefing_time = (TextView) itemView.findViewById(R.id.tv_briefing_time);
            tv_briefing_title = (TextView) itemView.findViewById(R.id.tv_briefing_title);
            tv_briefing_content = (TextView) itemView.findViewById(R.id.tv_briefing_content);
            tv_briefing_look = (TextView) itemView.findViewById(R.id.tv_briefing_look);

        }

        public void setData(List<HomePageBean.DataBean.FiveBean> module1data) {
            if (module1data.size() == 0) {
                return;
            }
            String created_at = module1data.get(0).created_at;
            // With created_at in yyyy-MM-dd HH:mm:ss form, characters 5 to 9 are MM-dd and
            // characters 11 to 15 are HH:mm, so the card shows month-day then hour:minute. A
            // string shorter than 16 characters throws StringIndexOutOfBoundsException.
            String substring = created_at.substring(5, 10);
            String substring1 = created_at.substring(11, 16);
            tv_briefing_time.setText(substring + " " + substring1);
            tv_briefing_title.setText(module1data.get(0).title);
            tv_briefing_content.setText(module1data.get(0).desc);
            tv_briefing_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same login gate as the slide section; a logged-in tap opens
                    // BriefingActivity.
                    String store_id = MyApplication.sp.getString("login_store_id", "");
                    if (!TextUtils.isEmpty(store_id)) {
                        mContext.startActivity(new Intent(mContext, BriefingActivity.class));
                    } else {
                        PublicDialog.getPublicDialog();
                        PublicDialog.noPermissions((Activity) mContext);
                    }
                }
            });

        }


    }


}
