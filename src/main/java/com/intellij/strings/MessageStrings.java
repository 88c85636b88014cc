/*
 * Keeps a ten-slot table of encrypted messages and returns them as plain text. The static
 * initializer decrypts two blocks of chunks into the table with a DES key from the class seed.
 * getMessage turns a message number into a slot token and key constant. decryptString mixes these
 * with the caller's seed to choose the slot and the second DES key, caching the decrypted text per
 * slot. The caller's anotherSeed must match, because it changes both the slot and the key.
 */
package com.intellij.strings;

import com.intellij.ide.internal.chain.NodeRegistry;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class MessageStrings {
  /**
   * Built by NodeRegistry at class load; it is the base of the table key and half of every
   * per-message key.
   */
  private static final long seed = NodeRegistry.createPair(-701652138025221526L, -8550708511515815078L, null).advance(49024212523267L);
  private static final String[] strings;
  /**
   * One cached plain string per table slot; null means not yet decrypted.
   */
  private static final String[] cache = new String[10];
  /**
   * Thread id to that thread's Cipher, SecretKeyFactory and IvParameterSpec, so calls on different
   * threads re-initialize different Cipher objects.
   */
  private static final Map threadCiphers = new HashMap<>(13);

  public static String getMessage(int index, long anotherSeed) {
    // The combined seed is XORed with a per-case constant to give both slot selector and key.
    long seed = MessageStrings.seed ^ anotherSeed;
    try {
      // Nine numbers are accepted, 1 and 4 through 11; others, such as 0, 2 or 3, fall through to
      // the exception.
      switch (index) {
        case 4: return decryptString(17203, 0x6191ad3ff1712083L ^ seed);
        case 5: return decryptString(20409, 0x7521d1df66a9ac0aL ^ seed);
        case 6: return decryptString(7186, 0x65f9e87bc8fdffa0L ^ seed);
        case 7: return decryptString(17107, 0x575ef73f26ba166L ^ seed);
        case 8: return decryptString(27843, 0x48de451e74ac8f77L ^ seed);
        case 9: return decryptString(3449, 0x2b1baa262fcbeeceL ^ seed);
        case 10: return decryptString(22746, 0x660338ab0e533b6cL ^ seed);
        case 11: return decryptString(15748, 0x60f301a341725e3dL ^ seed);
        case 1: return decryptString(1082, 0x6c3fd9ca474678bL ^ seed);
      }
    } catch (IllegalArgumentException e) {
      throw e;
    }

    // The message prefix is another table entry, with the rejected index appended.
    throw new IllegalArgumentException(decryptString(9846, 0x1de7b39ce5c345ceL ^ seed) + index);
  }

  // decrypts and caches one entry of the string table, using a cipher set kept per thread
  private static String decryptString(int index, long seed)  {
    try {
      // The low 15 bits of the seed scramble the token; the slot must fall in 0..9 or the array
      // access throws.
      index = (index ^ (int)(seed & 0x7FFF) ^ 0x1667);
      if (cache[index] == null) {
        Object[] th;
        try {
          Long id = Thread.currentThread().getId();
          th = (Object[]) threadCiphers.get(id);
          if (th == null) {
            // Created on a thread's first miss and reused afterwards.
            th = new Object[]{Cipher.getInstance("DES/CBC/PKCS5Padding"), SecretKeyFactory.getInstance("DES"), new IvParameterSpec(new byte[8])};
            threadCiphers.put(id, th);
          }
        } catch (Exception ex) {
          throw new RuntimeException("com/intellij/Y/j/v", ex);
        }
        byte[] bytes = new byte[8];
        // Big-endian split of the seed into key bytes: 0x0102030405060708 gives 01, 02 ... 08.
        bytes[0] = (byte)(int)(seed >>> 56);

        for (int i = 1; i < 8; ++i) {
          // Shift left by i*8, then unsigned right by 56, keeps byte i.
          bytes[i] = (byte)(int)(seed << i * 8 >>> 56);
        }

        DESKeySpec keySpec = new DESKeySpec(bytes);
        SecretKey key = ((SecretKeyFactory)th[1]).generateSecret(keySpec);
        ((Cipher)th[0]).init(2, key, (IvParameterSpec)th[2]);
        // ISO-8859-1 turns each char 0-255 into one byte, recovering the ciphertext.
        byte[] enc = strings[index].getBytes("ISO-8859-1");
        cache[index] = decodeUtf8(((Cipher)th[0]).doFinal(enc));
      }

      return cache[index];
    } catch (Throwable thrown) {
      // Failures, including checked ones, propagate unchanged.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Decodes one-, two- and three-byte UTF-8 into chars; the buffer holds one char per byte and is
   * trimmed to count.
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
        // Example: 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
        chars[count++] = (char)((char)(b & 31) << 6 | ((char)(utf8[++i] & 63)));
      } else if(i < length - 2) {
        chars[count++] = (char)((char)(b & 15) << 12 | (char)((char)(utf8[++i] & 63) << 6) | ((char)(utf8[++i] & 63)));
      }
    }

    return new String(chars, 0, count);
  }

  /**
   * The erased cast rethrows checked exceptions undeclared; the return type only lets callers
   * write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // decrypts the string table; each chunk after the first is prefixed by its length
  static  {
    try {
      // XOR with a class constant separates the table key from per-message keys.
      long keySeed = seed ^ 0x3cadd580deaeL;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)(int)(keySeed >>> 56);

      for(int i = 1; i < 8; ++i) {
        keyBytes[i] = (byte)(int)(keySeed << i * 8 >>> 56);
      }

      cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      String[] decrypted = new String[10];
      int count = 0;
      String data = "";
      int length = data.length();
      char chunkLength = 16;
      // The first chunk has no prefix, so -1 plus the first increment gives 0; later increments
      // skip the length char. Example: chunk 0..15, offset 16; char 16 holds length n, and the
      // next chunk is 17..16+n.
      int offset = -1;

      while (true) {
        offset++;
        decrypted[count++] = decodeUtf8(cipher.doFinal(data.substring(offset, offset + chunkLength).getBytes("ISO-8859-1"))).intern();
        if ((offset += chunkLength) >= length) {
          break;
        }
        chunkLength = data.charAt(offset);
      }

      // The second block keeps filling the same array through count.
      data = "";
      length = data.length();
      chunkLength = 16;
      offset = -1;

      while (true) {
        offset++;
        decrypted[count++] = decodeUtf8(cipher.doFinal(data.substring(offset, offset + chunkLength).getBytes("ISO-8859-1"))).intern();
        if ((offset += chunkLength) >= length) {
          break;
        }
        chunkLength = data.charAt(offset);
      }

      // Set only after both blocks decrypt; any failure aborts class initialization.
      strings = decrypted;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
}
