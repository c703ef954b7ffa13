/*
 * Response bean for a bank-branch lookup: a list of entries, each with a sub-bank name and bank
 * number, plus status and message.
 */
package com.ixtazo.mashangfu.activityme.realname.branch.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

/**
 * 分支行的bean
 */

public class BankBranchBean extends BaseResponseBody {

  public List<DataBean> data;
  public int l;
  public String message;
  public int p;
  public int status;
  public int t;


  public static class DataBean {
    public String sub_bank_name;
    public String bank_no;
  }

}
