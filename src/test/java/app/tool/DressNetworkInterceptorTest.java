/*
 * Checks the encrypted round trip of a real API call against a MockWebServer. The queued reply is
 * JSON encrypted with the key and IV from DressNativeManager. The client is pointed at the server
 * through the dress.server.url property, and createToken runs synchronously. The assertions then
 * read what the server received and what the call returned. The finally block puts the property
 * back and drops the client built for the mock server.
 */
package app.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.boot.ApiClient;
import com.draretix.prettygirls.dress.entity.request.DeviceInfo;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.UserResponse;
import com.draretix.prettygirls.dress.manager.DressNativeManager;
import com.draretix.prettygirls.dress.AppRun;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DressNetworkInterceptorTest {

  private static String key(String name) {
    return DressNativeManager.getInstance().getEncryptByKey(name);
  }

  @Test
  public void requestAndResponseBodiesTravelEncryptedAndDecodeIntoADataResult() throws Exception {
    AppRun.newProcess();
    String gameServer = System.getProperty("dress.server.url");
    try (MockWebServer server = new MockWebServer()) {
      String reply = "{\"retCd\":0,\"data\":{\"token\":\"t-1\"}}";
      server.enqueue(new MockResponse().setBody(
          AesCipher.encryptWithEncodedKeys(reply, key("AES_PKCS7_KEY"), key("AES_PKCS7_IV"))));
      server.start();
      System.setProperty("dress.server.url", server.url("/").toString());
      // Dropped so the next getInstance() does not reuse a client built for the previous URL.
      ApiClient.instance = null;

      DataResult<UserResponse> result = ApiClient.getInstance().getApi().createToken(new DeviceInfo()).execute().body();

      RecordedRequest request = server.takeRequest();
      String sent = request.getBody().readUtf8();
      // Plain JSON would start with "{", so the sent body must not, while its decryption must.
      assertFalse(sent.startsWith("{"));
      assertTrue(AesCipher.decryptWithEncodedKeys(sent, key("AES_PKCS7_KEY"), key("AES_PKCS7_IV")).startsWith("{"));
      assertNotNull(request.getHeader("baseRequest"));
      assertTrue(result.isSuccess());
      assertEquals("t-1", result.getData().getToken());
    } finally {
      System.setProperty("dress.server.url", gameServer);
      ApiClient.instance = null;
    }
  }
}
