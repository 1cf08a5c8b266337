package com.sellelia.skyFamily.skyUtils;

/**
 * Declaration order sets ordinal(), so append new constants to keep existing ordinals.
 */
public enum FileTypes {
    // 影片
    // 圖片
    // 文件 pdf
    // 其他
    // 不支援
    VIDEO, IMAGE, PDF, OTHERS, WORD, PPT, EXCEL, NOT_SUPPORTED
}
