/*
 * Reads the stored CRC-32 of a named entry inside the app's own installed APK. It returns 0 when
 * the archive cannot be opened. A missing entry makes getEntry return null, so getCrc throws
 * NullPointerException after the archive is closed.
 */
package cn.midedor.jni;

import com.belritia.teenpatti.services.SG;

import java.io.IOException;
import java.util.zip.ZipFile;

public class Dehack {
	public static long getFileCrcInApk(final String entryName) {
		long crc = 0L;
		try {
			ZipFile apk = new ZipFile(SG.instance.getApplicationContext().getPackageCodePath());
			try {
				crc = apk.getEntry(entryName).getCrc();
			} finally {
				apk.close();
			}
			return crc;
		} catch (IOException ex) {
			ex.printStackTrace();
			return crc;
		}
	}
}
