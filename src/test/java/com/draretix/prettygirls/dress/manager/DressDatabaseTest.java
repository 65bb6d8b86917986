/*
 * Builds an in-memory Room DressDatabase and stores two dresses with their fittings for the same
 * user (uid 42) but of different types (1 and 2). It then observes the LiveData query for user 42
 * and type 1, and pumps the main looper until a value arrives. Finally it checks that only dress 7
 * comes back, with its two fittings in order.
 */
package com.draretix.prettygirls.dress.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.Fitting;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DressDatabaseTest {

  private static Fitting fitting(long dressId, int position, String name) {
    Fitting fitting = new Fitting();
    fitting.setDressId(dressId);
    fitting.setDressPosition(position);
    fitting.setName(name);
    return fitting;
  }

  private static Dress dress(long id, long uid, int type, Fitting... fittings) {
    Dress dress = new Dress();
    dress.setId(id);
    dress.setUid(uid);
    dress.setType(type);
    dress.setName("dress" + id);
    // These fittings are what the read-back at the end expects, as the list hat, skirt for dress
    // 7.
    dress.setFittingItems(new ArrayList<>(Arrays.asList(fittings)));
    return dress;
  }

  @Test
  public void storesADressWithItsFittingsAndReadsThemBackByUserAndType() {
    // Room refuses queries on the main thread unless allowMainThreadQueries is set, and this test
    // calls the DAO directly on its own thread.
    DressDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DressDatabase.class)
        .allowMainThreadQueries().build();
    db.dressDao().insertDressTransaction(dress(7, 42, 1, fitting(7, 1, "hat"), fitting(7, 2, "skirt")));
    db.dressDao().insertDressTransaction(dress(8, 42, 2, fitting(8, 1, "coat")));

    List<List<DressWithFittings>> seen = new ArrayList<>();
    db.dressDao().getDressesWithFittings(42, 1).observeForever(seen::add);
    // Room's LiveData runs its query on a background executor and posts the result to the main
    // looper, so the loop idles that looper and sleeps 20 ms, up to 50 times (about one second),
    // until a list arrives.
    for (int i = 0; i < 50 && seen.isEmpty(); i++) {
      ShadowLooper.idleMainLooper();
      try { Thread.sleep(20); } catch (InterruptedException ignored) { }
    }

    // Takes the newest emission; if none arrived, get(-1) throws instead of the asserts running.
    List<DressWithFittings> saved = seen.get(seen.size() - 1);
    assertEquals(1, saved.size());
    assertEquals(7, saved.get(0).dress.getId());
    // Compared as an ordered list, so the fittings must come back in hat, skirt order.
    assertEquals(Arrays.asList("hat", "skirt"), names(saved.get(0).fittingList));
    db.close();
  }

  private static List<String> names(List<Fitting> fittings) {
    List<String> names = new ArrayList<>();
    for (Fitting f : fittings) names.add(f.getName());
    return names;
  }
}
