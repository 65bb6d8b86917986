/*
 * Converts strings to and from AES/CBC/PKCS7Padding ciphertext through the BouncyCastle provider,
 * carrying the ciphertext as base64 text. decrypt and encrypt take a base64-encoded key and IV,
 * and encrypt also takes base64-encoded plaintext. The WithEncodedKeys wrappers accept raw
 * strings, base64-encode them, register the provider and delegate, so the cipher works on the
 * strings' own bytes. The provider must be registered before decrypt or encrypt is called
 * directly, because both ask for it by the name "BC".
 */
package app.tool;

import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * 将key和iv做base64编码后，进行AES/CBC/PKCS7Padding解密
     * @param decryptStr  需要解密的String
     * @param keyStr 原始key
     * @param ivStr 原始iv
     * @return 解密后的字符串
     * @throws Exception
     */
    public static String decryptWithEncodedKeys(String decryptStr, String keyStr, String ivStr) throws Exception{
        byte[] keyBase64Bytes = keyStr.getBytes();
        byte[] ivBase64Bytes = ivStr.getBytes();
        Base64Codec.Encoder base64 = Base64Codec.getEncoder();
        // decrypt decodes these again, so the key bytes are keyStr.getBytes(). Their length must
        // be 16, 24 or 32 for AES, and the IV must be 16 bytes for CBC.
        keyStr = base64.encodeToString(keyBase64Bytes);
        ivStr =  base64.encodeToString(ivBase64Bytes);
        /* 注册BouncyCastle提供者 */
        Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        return decrypt(decryptStr, keyStr, ivStr);
    }

    /**
     * 解密base64编码的密文。
     *
     * @param decryptStr base64编码的密文
     * @param keyStr 密钥
     * @param ivStr  密鑰向量
     * @throws Exception
     */
    public static String decrypt(String decryptStr, String keyStr, String ivStr) throws Exception{
        Base64Codec.Decoder base64 = Base64Codec.getDecoder();
        /* 將字串轉成二進位資料 */
        byte[] decryptBytes = base64.decode(decryptStr);
        byte[] keyBytes = base64.decode(keyStr);
        byte[] ivBytes = base64.decode(ivStr);
        /* 利用BouncyCastleProvider做 AES/CBC/PKCS7PADDING 解密 */
        Cipher cipher;
        cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance("AES");
        algorithmParameters.init(new IvParameterSpec(ivBytes));
        cipher.init(Cipher.DECRYPT_MODE, keySpec, algorithmParameters);
        // doFinal throws when the key or IV does not match or the data is corrupt and the padding
        // check fails; the exception passes straight to the caller.
        byte[] decrypted = cipher.doFinal(decryptBytes);
        // The bytes become text with the platform default charset, the same charset getBytes()
        // uses in encryptWithEncodedKeys.
        String decrypedStr = new String(decrypted);
        return decrypedStr;
    }


    /**
     * AES加密，结果做base64编码
     * @param enctryptStr  String
     * @param keyStr String
     * @param ivStr String
     * @return base64编码的密文
     * @throws Exception
     */
    public static String encrypt(String enctryptStr, String keyStr, String ivStr) throws Exception{
        // The plaintext argument is itself base64 and is decoded to raw bytes before encryption.
        Base64Codec.Decoder base64 = Base64Codec.getDecoder();
        /* 將字串轉成二進位資料 */
        byte[] encryptBytes = base64.decode(enctryptStr);
        byte[] keyBytes = base64.decode(keyStr);
        byte[] ivBytes = base64.decode(ivStr);
        /* 利用BouncyCastleProvider做 AES/CBC/PKCS7PADDING 加密 */
        Cipher cipher;
        cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance("AES");
        algorithmParameters.init(new IvParameterSpec(ivBytes));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, algorithmParameters);
        byte[] encrypted = cipher.doFinal(encryptBytes);
        String encryptedBase64Str = Base64Codec.getEncoder().encodeToString(encrypted);
        return encryptedBase64Str;
    }

    /**
     * 将数据、key和iv做base64编码后进行加密
     * @param encryptStr String
     * @param keyStr String
     * @param ivStr String
     * @return String
     * @throws Exception
     */
    public static String encryptWithEncodedKeys(String encryptStr, String keyStr, String ivStr) throws Exception{
        byte[] encryptBytes = encryptStr.getBytes();
        byte[] keyBase64Bytes = keyStr.getBytes();
        byte[] ivBase64Bytes = ivStr.getBytes();
        Base64Codec.Encoder base64 = Base64Codec.getEncoder();
        encryptStr = base64.encodeToString(encryptBytes);
        keyStr = base64.encodeToString(keyBase64Bytes);
        ivStr =  base64.encodeToString(ivBase64Bytes);
        // Calling this on every request has no further effect once BouncyCastle is installed,
        // since Security.addProvider skips a provider that is already present.
        Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        return encrypt(encryptStr, keyStr, ivStr);
    }
}
