/*
 * Single-method contract for objects that can be told to refresh.
 */
package voicechat.ui;

public interface Refreshable {
  void refresh();
}
