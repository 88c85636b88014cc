/*
 * Keeps a table of encrypted strings and returns them as plain text. The static initializer
 * decrypts the raw chunks once with a DES key built from the class seed. getMessage then maps a
 * message number to a fixed slot token and key constant. decryptString combines these with the
 * caller's seed to pick a table entry and decrypt it again with a per-thread DES cipher, caching
 * the text per slot. Callers must pass the matching seed, because the XOR of both seeds sets both
 * the slot and the key.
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

public class CipherStrings {
  /**
   * Built by NodeRegistry at class load; it is the base of the table key and half of every
   * per-message key.
   */
  private static final long seed = NodeRegistry.createPair(-7359644649123175244L, -3895050373658540565L, null).advance(244986599169107L);
  private static final String[] strings;
  /**
   * Decrypted text per table slot, filled lazily; null means the slot has not been decrypted yet.
   */
  private static final String[] cache = new String[9];
  /**
   * Maps a thread id to that thread's Cipher, SecretKeyFactory and IvParameterSpec, so each thread
   * re-initializes only its own Cipher.
   */
  private static final Map threadCiphers = new HashMap<>(13);

  public static String getMessage(int index, long anotherSeed) {
    // A wrong anotherSeed gives a wrong slot or key, which usually ends in an exception from
    // decryptString.
    long seed = CipherStrings.seed ^ anotherSeed;
    try {
      switch (index) {
        case 0: return decryptString(8710, 0x15e554c6b504cdacL ^ seed);
        case 1: return decryptString(4924, 0x2e37828ebb037c95L ^ seed);
        case 2: return decryptString(28079, 0x4e4d618094d68201L ^ seed);
        case 3: return decryptString(8732, 0x7026d4cfdaf3cdb7L ^ seed);
        case 4: return decryptString(24475, 0x5b0be7f6b62b3034L ^ seed);
        case 5: return decryptString(15809, 0x201d4b2971485269L ^ seed);
        case 6: return decryptString(28660, 0x733aa8ff9bcd8058L ^ seed);
        case 7: return decryptString(155, 0x7e1bbfcefa4e6f36L ^ seed);
      }
    } catch (IllegalArgumentException e) {
      throw e;
    }

    // Numbers outside 0..7 reach here; the message prefix is itself a table entry, with the bad
    // index appended.
    throw new IllegalArgumentException(decryptString(26399, 0xa009335b28d08bdL ^ seed) + index);
  }

  // decrypts and caches one entry of the string table, using a cipher set kept per thread
  private static String decryptString(int index, long seed)  {
    try {
      // The low 15 bits of the seed scramble the token into a slot, and the result must fall in
      // 0..8 or the array access throws.
      index = (index ^ (int)(seed & 0x7FFF) ^ 0x5475);
      if (cache[index] == null) {
        Object[] th;
        try {
          Long id = Thread.currentThread().getId();
          th = (Object[]) threadCiphers.get(id);
          if (th == null) {
            // Created the first time a thread needs one and reused on its later calls.
            th = new Object[]{Cipher.getInstance("DES/CBC/PKCS5Padding"), SecretKeyFactory.getInstance("DES"), new IvParameterSpec(new byte[8])};
            threadCiphers.put(id, th);
          }
        } catch (Exception ex) {
          throw new RuntimeException("com/intellij/Y/j/g", ex);
        }
        byte[] bytes = new byte[8];
        // The 64-bit seed is split big-endian into the eight DES key bytes: seed
        // 0x0102030405060708 gives bytes 01 through 08.
        bytes[0] = (byte)(int)(seed >>> 56);

        for (int i = 1; i < 8; ++i) {
          // Shifting left by i*8 and then unsigned right by 56 isolates byte i.
          bytes[i] = (byte)(int)(seed << i * 8 >>> 56);
        }

        DESKeySpec keySpec = new DESKeySpec(bytes);
        SecretKey key = ((SecretKeyFactory)th[1]).generateSecret(keySpec);
        ((Cipher)th[0]).init(2, key, (IvParameterSpec)th[2]);
        // ISO-8859-1 maps each char 0-255 to exactly one byte, turning the stored string back into
        // ciphertext.
        byte[] enc = strings[index].getBytes("ISO-8859-1");
        cache[index] = decodeUtf8(((Cipher)th[0]).doFinal(enc));
      }

      return cache[index];
    } catch (Throwable thrown) {
      // Any failure, checked or not, is rethrown unchanged.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Decodes one-, two- and three-byte UTF-8 sequences into chars; the array is sized for one char
   * per byte and trimmed to count.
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
        // Two-byte form: 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
        chars[count++] = (char)((char)(b & 31) << 6 | ((char)(utf8[++i] & 63)));
      } else if(i < length - 2) {
        chars[count++] = (char)((char)(b & 15) << 12 | (char)((char)(utf8[++i] & 63) << 6) | ((char)(utf8[++i] & 63)));
      }
    }

    return new String(chars, 0, count);
  }

  /**
   * The cast is erased, so a checked exception leaves undeclared; the return type only lets
   * callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // decrypts the string table; each chunk after the first is prefixed by its length
  static  {
    try {
      // XOR with a class constant gives the table key, separate from the per-message keys.
      long keySeed = seed ^ 0x103e744ce67cL;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)(int)(keySeed >>> 56);

      for(int i = 1; i < 8; ++i) {
        keyBytes[i] = (byte)(int)(keySeed << i * 8 >>> 56);
      }

      cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      String[] decrypted = new String[9];
      int count = 0;
      String data = "";
      int length = data.length();
      char chunkLength = 32;
      // The first chunk has no length prefix, so starting at -1 puts it at 0; each later increment
      // steps past a length char. Example: chunk 0..31, offset 32; char 32 gives length n, so the
      // next chunk is 33..32+n.
      int offset = -1;

      while (true) {
        offset++;
        decrypted[count++] = decodeUtf8(cipher.doFinal(data.substring(offset, offset + chunkLength).getBytes("ISO-8859-1"))).intern();
        if ((offset += chunkLength) >= length) {
          break;
        }
        chunkLength = data.charAt(offset);
      }

      // The second block appends to the same array through count, so its slots follow the first
      // block's.
      data = "";
      length = data.length();
      chunkLength = 24;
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
