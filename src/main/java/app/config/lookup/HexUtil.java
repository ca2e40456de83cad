/*
 * Converts between byte arrays and hexadecimal text at two characters per byte, high nibble first;
 * toHex writes uppercase digits and fromHex accepts either case.
 */
package app.config.lookup;

/**
 * 十六进制工具
 */

public class HexUtil {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 将字节数组转换为十六进制字符串
     */
    public static String toHex(byte[] array) {
        StringBuilder builder = new StringBuilder(array.length * 2);
        for (byte b : array) {
            // Masking after the shift removes sign extension: for (byte) 0xAB, b >> 4 is -6 and &
            // 0x0f gives 10, so 'A' is written, then b & 0x0f gives 11 for 'B'.
            builder.append(HEX_DIGITS[(b >> 4) & 0x0f]);
            builder.append(HEX_DIGITS[b & 0x0f]);
        }
        return builder.toString();
    }

    /**
     * 解析十六进制字符串
     */
    public static byte[] fromHex(String str) {
        return decodeChars(str.toCharArray());
    }

    /**
     * 解码十六进制字符数组
     */
    private static byte[] decodeChars(char[] chars) {
        // Each byte needs two characters, so odd lengths are rejected; an empty input gives an
        // empty array.
        if ((chars.length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] bytes = new byte[chars.length >> 1];
        for (int i = 0, j = 0; i < chars.length; i++) {
            int digit1 = Character.digit(chars[i], 16);
            if (digit1 == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + i);
            }
            // Together with the loop's own increment, i moves two characters per byte while j
            // moves one; error messages report the index of the bad character itself.
            i++;

            int digit2 = Character.digit(chars[i], 16);
            if (digit2 == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + i);
            }
            bytes[j++] = (byte) (((digit1 << 4) | digit2) & 0xff);
        }
        return bytes;
    }
}
