package com.valrorio.app.module.medical.weight;

/**
 * 医疗模块图片画廊的一页，与通用画廊页相同：全屏显示一张图片
 */
public class ImageGallerPager extends com.valrorio.app.module.common.ui.ImageGallerPager {
}
