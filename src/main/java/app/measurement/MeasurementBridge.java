/*
 * Implements d6_2 on top of a v1_2 client: every method wraps the client and its arguments in a
 * task object and passes it to client.b. Methods that return nothing stop there. Methods that
 * return a value also pass a fresh m0_2 and read the reply back from it through f or h. Where the
 * code shows it, a null reply is replaced by a default: an empty list, an empty map, 25, or a
 * randomized long.
 */
package app.measurement;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1;
import com.google.android.gms.internal.measurement.j1;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.v1_2;

import d5.d6_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements d6_2 {
   public final v1_2 service;

   public MeasurementBridge(v1_2 service) {
      this.service = service;
   }

   @Override
   public final void m(String first, String second, Bundle bundle) {
      v1_2 client = this.service;
      // The trailing true is passed on every call through this method.
      client.b(new o1_2(client, first, second, bundle, true));
   }

   @Override
   public final List d(String first, String second) {
      v1_2 client = this.service;
      m0_2 result = new m0_2();
      client.b(new d1_2(client, first, second, result));
      // The reply read back through f is passed with List.class to G. A null outcome becomes
      // Collections.emptyList(), which is immutable, so this method never returns null.
      List list = (List)m0_2.G(result.f(5000L), List.class);
      List properties;
      if(list != null) {
         properties = list;
      } else {
         properties = Collections.emptyList();
      }

      return properties;
   }

   @Override
   public final String l() {
      v1_2 client = this.service;
      m0_2 result = new m0_2();
      // The same task classes are built with different trailing numbers: j1 with 0 here and 1 in
      // h(), h1 with 1 in j() and 0 in g(), and g1_2 with 1 in b() and 0 in a().
      client.b(new j1(client, result, 0));
      return result.h(500L);
   }

   @Override
   public final String j() {
      v1_2 client = this.service;
      m0_2 result = new m0_2();
      client.b(new h1(client, result, 1));
      return result.h(500L);
   }

   @Override
   public final String h() {
      v1_2 client = this.service;
      m0_2 result = new m0_2();
      client.b(new j1(client, result, 1));
      return result.h(500L);
   }

   @Override
   public final long b() {
      v1_2 client = this.service;
      m0_2 result = new m0_2();
      client.b(new g1_2(client, result, 1));
      Long value = (Long)m0_2.G(result.f(500L), Long.class);
      if(value != null) {
         return value.longValue();
      } else {
         // When the reply is null, this bumps the counter stored on the shared client and adds it
         // to a fresh random long seeded from nanoTime XOR currentTimeMillis. For example, with
         // client.d at 4, the counter becomes 5 and 5 is added. The addition wraps on long
         // overflow.
         int count = client.d;
         ++count;
         client.d = count;
         return (new Random(System.nanoTime() ^ System.currentTimeMillis())).nextLong() + (long)count;
      }
   }

   @Override
   public final String f() {
      v1_2 client = this.service;
      m0_2 result = new m0_2();
      client.b(new s1_2(client, result));
      return result.h(50L);
   }

   @Override
   public final int i(String name) {
      v1_2 client = this.service;
      m0_2 result = new m0_2();
      client.b(new n1_2(client, name, result));
      Integer value = (Integer)m0_2.G(result.f(10000L), Integer.class);
      if(value != null) {
         return value.intValue();
      } else {
         return 25;
      }
   }

   @Override
   public final Map e(String first, String second, boolean flag) {
      v1_2 client = this.service;
      m0_2 result = new m0_2();
      client.b(new k1_2(client, first, second, flag, result));
      BaseBundle bundle = result.f(5000L);
      Map map;
      // A null or empty bundle returns Collections.emptyMap(), which is immutable. Only a
      // non-empty bundle gets a new mutable HashMap, presized to its entry count.
      if(bundle != null && bundle.size() != 0) {
         HashMap values = new HashMap<>(bundle.size());
         map = values;
         for(String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // only Double, Long and String values are copied
            if(!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
               continue;
            }
            // Kept values retain their bundle keys; for example, a bundle {a: 1L, b: true, c: "x"}
            // yields {a=1, c=x}.
            values.put(key, value);
         }
      } else {
         map = Collections.emptyMap();
      }

      return map;
   }

   @Override
   public final void c(String first, String second, Bundle bundle) {
      v1_2 client = this.service;
      client.b(new c1_2(client, first, second, bundle));
   }

   @Override
   public final void k(Bundle bundle) {
      v1_2 client = this.service;
      // Like m, c, g and a, this only submits the task and does not wait for any reply.
      client.b(new b1_2(client, bundle, 0));
   }

   @Override
   public final void g(String value) {
      v1_2 client = this.service;
      client.b(new h1(client, value, 0));
   }

   @Override
   public final void a(String value) {
      v1_2 client = this.service;
      client.b(new g1_2(client, value, 0));
   }
}
