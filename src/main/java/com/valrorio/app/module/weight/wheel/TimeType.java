/*
 * Describes the contents of a two-wheel picker. For the first and the second WheelView it supplies
 * the list of items and a TextGetter2 over the same item type T, so that each wheel's entries can
 * be shown as text.
 */
package com.valrorio.app.module.weight.wheel;

import com.valrorio.app.lib.util.TextGetter2;

import java.util.List;

public interface TimeType<T> {
 
	// ----------------------------------------------------------
	// --------------------第一个WheelView----------------------
	// ----------------------------------------------------------
	/**
	 * 第一个WheelView中的数据
	 */
	public abstract List<T> getWheel1Datas();

	/**
	 * 获取第一个WheelView的数据(类型为string)的获取器
	 */
	public abstract TextGetter2<T> getWheel1TextGetter();

	// ----------------------------------------------------------
	// --------------------第二个WheelView----------------------
	// ----------------------------------------------------------
	/**
	 * 第二个WheelView中的数据
	 */
	public abstract List<T> getWheel2Datas();

/**
	 * 获取第二个WheelView的数据(类型为string)的获取器
	 */
	public abstract TextGetter2<T> getWheel2TextGetter();

}
