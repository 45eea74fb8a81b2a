/*
 * Turns a hex ciphertext into UTF-8 plaintext with AES in ECB mode and PKCS5 padding, using the
 * fixed key in KEY.
 */
package com.valrorio.app.util;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 解密：门店收款二维码里的门店 id 是加密后的密文。
 * 算法 AES/ECB/PKCS5Padding，16 字节密钥，密文按十六进制字符串放在二维码链接参数中
 * （不含 = 和 &，按参数拆分时不会被截断）。
 */
public class AES128Utils {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String KEY = "tellenia.zgph.qr";

    /**
     * @param hexCipher 十六进制密文
     * @return 明文；密文或密钥不对时抛出异常
     */
    public static String decrypt(String hexCipher) throws Exception {
        // Two hex digits make one byte, so 32 characters give 16 bytes. With an odd length the
        // last digit is dropped, and a pair that is not hex throws NumberFormatException.
        byte[] data = new byte[hexCipher.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hexCipher.substring(i * 2, i * 2 + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF8), "AES"));
        // doFinal throws when the padding does not check out or the data is not a whole number of
        // 16-byte blocks.
        return new String(cipher.doFinal(data), UTF8);
    }
}
