// Stand-in for Realm's io.realm.RealmQuery (see io.realm.Realm).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
  private final Realm realm;
  private final Class<E> clazz;
  private final List<Predicate<E>> conditions = new ArrayList<>();

  RealmQuery(Realm realm, Class<E> clazz) {
    this.realm = realm;
    this.clazz = clazz;
  }

  /**
   * Values are compared with Objects.equals, so an Integer value never matches a long field, which
   * Realm's typed equalTo overloads would match.
   */
  public RealmQuery<E> equalTo(String fieldName, Object value) {
    try {
      Field field = clazz.getDeclaredField(fieldName);
      field.setAccessible(true);
      conditions.add(object -> {
        try {
          return Objects.equals(field.get(object), value);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      });
    } catch (NoSuchFieldException e) {
      throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
          + clazz.getSimpleName() + "'.");
    }
    return this;
  }

  public E findFirst() {
    List<E> all = findAll();
    return all.isEmpty() ? null : all.get(0);
  }

  public RealmResults<E> findAll() {
    List<E> matches = new ArrayList<>();
    for (E object : realm.objects(clazz)) {
      if (conditions.stream().allMatch(condition -> condition.test(object))) {
        matches.add(object);
      }
    }
    return new RealmResults<>(realm, matches);
  }
}
