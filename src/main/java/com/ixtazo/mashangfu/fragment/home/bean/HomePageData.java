/*
 * Flat list item with the menu fields of HomePageBean entries plus img_url and desc; dataType does
 * not come from JSON.
 */
package com.ixtazo.mashangfu.fragment.home.bean;

public class HomePageData {

    public int id;
    public int pid;
    public String title;
    public String icon;
    public String type;
    public String created_at;
    public String updated_at;
    public int sort;
    public String url;
    public String config_id;

    // 不算json字段
    public int dataType;


    public String img_url;
    public String desc;
}
