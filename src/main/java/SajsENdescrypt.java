import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a password before it is sent to the library server: as with crypt(3), the password
 * (its first eight characters, padded with blanks, each shifted left by one bit) keys DES over a
 * fixed block, and the block's two halves are sent as sixteen hexadecimal digits.
 */
class SajsENdescrypt
{
   static String CmnEncrypt(String password)
   {
      if (password == null)
         return null;
      try
      {
         // ISO-8859-1 turns each character into exactly one byte, so the key is always eight
         // bytes: longer passwords lose everything after the eighth character, and shorter ones
         // are padded with blanks.
         byte[] key = (password + "        ").substring(0, 8).getBytes("ISO-8859-1");
         // DES does not use the lowest bit of each key byte, so the shift keeps the character's
         // seven low bits as key bits.
         for (int i = 0; i < 8; i++)
            key[i] <<= 1;
         Cipher des = Cipher.getInstance("DES/ECB/NoPadding");
         des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
         byte[] block = des.doFinal(new byte[8]);
         SajsENbyteblock result = new SajsENbyteblock();
         for (int i = 0; i < 8; i++)
            result.RL[i / 4] = (result.RL[i / 4] << 8) | (block[i] & 0xff);
         return String.format("%08X%08X", result.RL[0], result.RL[1]);
      } catch (Exception e)
      {
         // Any failure returns null, the same as a null password, so callers cannot tell the two
         // apart.
         return null;
      }
   }
}
