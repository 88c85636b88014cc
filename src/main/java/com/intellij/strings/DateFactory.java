/*
 * Builds Date values for a calendar day in one fixed time zone. The zone id is decrypted once at
 * class load with a DES key derived from the class seed. utcDate resolves that zone into a
 * Calendar and passes it to dateIn, which also accepts any caller's Calendar.
 */
package com.intellij.strings;

import com.intellij.ide.internal.chain.NodeRegistry;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateFactory {
  /**
   * The DES key for timeZoneId is this seed XORed with a class constant.
   */
  private static final long seed = NodeRegistry.createPair(-3636252112849148002L, -1955338229609770503L, null).advance(79586068374713L);
  private static final String timeZoneId;

  // get date for given day in specific timezone
  public static Date utcDate(long anotherSeed, int year, int month, int dayOfMonth) {
    long seed = DateFactory.seed ^ anotherSeed;

    // TimeZone.getTimeZone returns GMT for an id it does not recognise; Locale.US fixes week rules
    // whatever the default locale is.
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.US);
    return dateIn(year, month, dayOfMonth, calendar);
  }

  /**
   * month is zero-based as in Calendar, so 0 is January.
   */
  public static Date dateIn(int year, int month, int day, Calendar calendar) {
    // Clearing resets every field, including the time of day, so the result is midnight of that
    // day in the calendar's zone; the passed Calendar is modified.
    calendar.clear();
    calendar.set(year, month, day);
    return calendar.getTime();
  }

  /**
   * Decodes one-, two- and three-byte UTF-8 sequences; a three-byte lead within the last two bytes
   * is skipped.
   */
  private static String decodeUtf8(byte[] utf8) {
    int length = utf8.length;
    char[] chars = new char[length];
    int count = 0;

    int b;
    for(int i = 0; i < length; ++i) {
      if((b = 255 & utf8[i]) < 192) {
        chars[count++] = (char)b;
      } else if(b < 224) {
        chars[count++] = (char)((char)(b & 31) << 6 | ((char)(utf8[++i] & 63)));
      } else if(i < length - 2) {
        chars[count++] = (char)((char)(b & 15) << 12 | (char)((char)(utf8[++i] & 63) << 6) | ((char)(utf8[++i] & 63)));
      }
    }

    return new String(chars, 0, count);
  }

  /**
   * The erased cast lets a checked exception from the initializer leave without being declared.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // decrypts the time zone id
  static  {
    try {
      long keySeed = seed ^ 0x3d0e40c77268L;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      // The key seed is split big-endian into eight key bytes, one byte per shift.
      keyBytes[0] = (byte)(int)(keySeed >>> 56);

      for(int i = 1; i < 8; ++i) {
        keyBytes[i] = (byte)(int)(keySeed << i * 8 >>> 56);
      }

      // Mode 2 is Cipher.DECRYPT_MODE.
      cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      // Interned so that equal ids share one String instance.
      timeZoneId = (decodeUtf8(cipher.doFinal("".getBytes("ISO-8859-1")))).intern();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
}
