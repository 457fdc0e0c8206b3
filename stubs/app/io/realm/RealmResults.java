// Stand-in for Realm's io.realm.RealmResults (see io.realm.Realm): the objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * This is a snapshot taken at query time, whereas Realm's results update live.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
  private final Realm realm;
  private final List<E> objects;

  RealmResults(Realm realm, List<E> objects) {
    this.realm = realm;
    this.objects = objects;
  }

  @Override
  public E get(int index) {
    return objects.get(index);
  }

  @Override
  public int size() {
    return objects.size();
  }

  public boolean deleteAllFromRealm() {
    realm.delete(objects);
    boolean deleted = !objects.isEmpty();
    objects.clear();
    return deleted;
  }
}
