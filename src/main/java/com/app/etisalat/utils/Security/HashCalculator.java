/*
 * Builds lowercase hex SHA-512 digests of pipe-separated request fields with a fixed suffix
 * appended, as a request hash to send or compare. Each public method assembles its message string
 * and hands it to hashCal, which digests the bytes and hex-encodes them; main prints one sample
 * digest.
 */
package com.app.etisalat.utils.Security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.NoSuchElementException;

public class HashCalculator {

	private static final String salt = "SALT_PLACEHOLDER";
	private static final String salt2 = "SALT2_PLACEHOLDER";

	public static void main(String[] args) throws NoSuchAlgorithmException {
		String HashCompose = hashComposeForDirectSub("170|1436|t.123|");
		System.out.println(HashCompose);
	}


	public static final String hashCompose(String msisdn,String selector,String timestamp) throws NoSuchAlgorithmException{

		// The message ends with a literal suffix, so the trim below can only strip leading
		// whitespace from msisdn; whitespace inside or between fields is kept.
		String hashMsg =msisdn+"|"+selector+"|"+timestamp+"|SALT2_PLACEHOLDER";
		hashMsg = hashMsg.trim();
		return hashCal("SHA-512",hashMsg);

	}

	public static final String hashComposeSubStatus(String msisdn,String selector,String timestamp) throws NoSuchAlgorithmException{

		String hashMsg =msisdn+"|"+selector+"|"+timestamp+"|SALT2_PLACEHOLDER";
		hashMsg = hashMsg.trim();
		return hashCal("SHA-512",hashMsg);

	}


	/**
	 * The caller supplies any separators: main passes "170|1436|t.123|", and salt2 is appended
	 * directly with no extra pipe.
	 */
	public static final String hashComposeForDirectSub(String msisdn) throws NoSuchAlgorithmException {
		String hashMsg = msisdn.trim();
		return hashCal("SHA-512",hashMsg.concat(salt2));
	}


	// Hex-encoded digest of str using the given algorithm.
	private static String hashCal(String type, String str) throws NoSuchAlgorithmException {
        // getBytes() uses the platform default charset, so non-ASCII input can hash differently on
        // platforms with different defaults.
        byte[] hashSequence = str.getBytes();
        StringBuffer hexString = new StringBuffer();
        try{

            MessageDigest algorithm = MessageDigest.getInstance(type);
            algorithm.reset();
            algorithm.update(hashSequence);
            byte messageDigest[] = algorithm.digest();
            for (int i = 0; i < messageDigest.length; i++) {
				// Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
				// "ffffffff"; a one-digit result such as "a" for 0x0A gets a leading 0, which
				// keeps every byte at two characters and a SHA-512 result at 128.
				String hex = Integer.toHexString(0xFF & messageDigest[i]);
				if (hex.length() == 1) {
					hexString.append("0");
				}
				hexString.append(hex);
			}

        }catch (NoSuchElementException nse) {

        }
        return hexString.toString();

    }


	private static boolean empty(final String s) {
		return s == null || s.trim().equals("");
	}
}
