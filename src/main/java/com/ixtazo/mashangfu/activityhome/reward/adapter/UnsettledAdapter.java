/*
 * Shows unsettled rewards with exactly the row binding of ObtainAdapter, adding no behaviour of
 * its own.
 */
package com.ixtazo.mashangfu.activityhome.reward.adapter;

import android.content.Context;

/**
 * 未结算赏金列表，行与已获得赏金相同
 */
public class UnsettledAdapter extends ObtainAdapter {

    public UnsettledAdapter(Context context) {
        super(context);
    }
}
