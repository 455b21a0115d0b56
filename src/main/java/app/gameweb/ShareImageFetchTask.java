/*
 * Downloads the image for a share request and works out how it must be rotated. invokeSuspend
 * reads the image URL from the captured GameWebShareImageModel and opens it three times: for the
 * length, for the EXIF data and for the body. It returns a Pair of the raw bytes and a rotation in
 * degrees. Checked exceptions reach the caller through rethrow.
 */
package app.gameweb;

import com.jaldavan.coral.core.entity.GameWebShareImageModel;

import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import androidx.exifinterface.media.ExifInterface;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

@DebugMetadata(c = "com.jaldavan.coral.ui.gameweb.GameWebViewModel$shareImage$2", f = "GameWebViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShareImageFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final GameWebShareImageModel shareImageModel;

  public ShareImageFetchTask(GameWebShareImageModel gameWebShareImageModel, Continuation<? super ShareImageFetchTask> continuation) {
    super(2, (Continuation)continuation);
    shareImageModel = gameWebShareImageModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation)new ShareImageFetchTask(shareImageModel, (Continuation)continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      Pair pair;
      ResultKt.throwOnFailure(obj);
      URL url = new URL(shareImageModel.imageUrl);
      // This first request only supplies the expected size, and -1 means the server did not report
      // one.
      int contentLength = url.openConnection().getContentLength();
      // Rotation in degrees taken from the image's EXIF orientation
      int rotation = 0;
      try {
        InputStream exifStream = url.openStream();
        ExifInterface exifInterface;
        try {
          exifInterface = new ExifInterface(exifStream);
        } finally {
          exifStream.close();
        }
        String attribute = exifInterface.getAttribute("Orientation");
        // A missing or non-numeric Orientation tag keeps this default of 1, which gives no
        // rotation.
        int intValue = 1;
        if (attribute != null) {
          try {
            intValue = Integer.parseInt(attribute);
          } catch (NumberFormatException unused) {
          }
        }
        // Only a rotation is returned, so the mirror flip in values 4, 5 and 7 is not recorded.
        // For example, tag "6" yields 90.
        if (intValue == 3 || intValue == 4) {
          rotation = 180;
        } else if (intValue == 5 || intValue == 8) {
          rotation = 270;
        } else if (intValue == 6 || intValue == 7) {
          rotation = 90;
        }
      } catch (Exception unused2) {
      }
      DataInputStream dataInputStream = new DataInputStream(url.openStream());
      try {
        byte[] bArr;
        // With an unknown length the stream is read to its end. With a known length, e.g. 2048,
        // exactly that many bytes are read, and a shorter body makes readFully throw EOFException.
        if (contentLength < 0) {
          bArr = ByteStreamsKt.readBytes(dataInputStream);
        } else {
          bArr = new byte[contentLength];
          dataInputStream.readFully(bArr);
        }
        pair = new Pair(bArr, new Integer(rotation));
      } catch (Throwable th2) {
        try {
          throw th2;
        } finally {
          // The stream is closed with the original error attached, and that error then propagates.
          CloseableKt.closeFinally(dataInputStream, th2);
        }
      }
      CloseableKt.closeFinally(dataInputStream, null);
      return pair;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each call builds a fresh instance through create, so no state carries over from an earlier
    // run.
    return ((ShareImageFetchTask)(Object)create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
