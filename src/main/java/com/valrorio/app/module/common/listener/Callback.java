/*
 * Generic callback that reports success together with a result entity, plus a message to show.
 */
package com.valrorio.app.module.common.listener;

public interface Callback<T> {
	
	public void callback(boolean success, T entity);

	void showMsg(String msg);
}
