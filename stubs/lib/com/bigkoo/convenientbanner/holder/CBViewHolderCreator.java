// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): makes one Holder per page (callers use it raw, so
// createHolder() erases to Object).
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
