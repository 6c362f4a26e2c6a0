/*
 * Marker interface with no methods, returned by initPresenter.
 */
package com.dravevel.base;

public interface IBasePresenter {
}
