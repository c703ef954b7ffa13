/*
 * Builds a QR code bitmap from a URL that contains Chinese text using CodeCreator.createQRCode. It
 * then reads the code back with ZXing's QRCodeReader and checks that the decoded text matches.
 */
package com.ixtazo.mashangfu.zxings.encode;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CodeCreatorTest {

    @Test
    public void qrCodeDecodesBackToItsText() throws Exception {
        String text = "https://pay.example.com/qr?store_id=1001&name=码上付测试店";

        Bitmap bitmap = CodeCreator.createQRCode(text);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // With stride w, getPixels copies the whole bitmap row by row into ARGB ints, the form
        // that RGBLuminanceSource takes.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));

        assertEquals(text, new QRCodeReader().decode(image).getText());
    }
}
