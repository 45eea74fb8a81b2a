package com.valrorio.app.common.entity;

/**
 * 搜索历史数据
 */

public class SearchHisData {
}
