package com.valrorio.app.module.weight.wheel;

import java.util.List;

/**
 * 数据获取接口
 */
public interface DatasGetter<T> {
	/**
	 * 根据父数据获取子数据
	 * 
	 * @param t 父数据，可以为null
	 * @return 子数据列表，不可以返回null
	 */
	public List<T> getDatas(T t);
}
