/*
 * Empty marker type that bounds BasePresenter's view parameter V.
 */
package com.ixtazo.mashangfu.base;

public interface IBaseView {

}
