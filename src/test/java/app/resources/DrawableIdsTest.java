/*
 * Checks the generated DrawableIds table by reflecting over its declared fields, always sorted by
 * name first. One test reads a few ids directly, and the others walk the sorted fields. They check
 * that there are 1521 public static final int fields whose values strictly rise in name order,
 * that two named runs are gap-free, and that selector names pair with focus variants.
 */
package app.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import org.junit.jupiter.api.Test;

class DrawableIdsTest {
  /** The table's fields, sorted by name. */
  private static List<Field> fieldsByName() {
    List<Field> fields = new ArrayList<>(Arrays.asList(DrawableIds.class.getDeclaredFields()));
    // getDeclaredFields gives no guaranteed order, so sorting here gives every test the same name
    // order.
    fields.sort(Comparator.comparing(Field::getName));
    return fields;
  }

  private static List<String> names(List<Field> fields) {
    return fields.stream().map(Field::getName).toList();
  }

  @Test
  void callerReadsIdsByName() {
    assertEquals(2131230726, DrawableIds.abc_ab_share_pack_mtrl_alpha);
    assertEquals(2131230870, DrawableIds.emoji_0023);
    assertEquals(2131231791, DrawableIds.emoji_1f600);
    assertEquals(2131232450, DrawableIds.orca_attach_camera_normal);
    assertEquals(2131232501, DrawableIds.selector_emoji_people);
    assertEquals(2131232508, DrawableIds.sym_keyboard_delete_holo_dark);
  }

  @Test
  void idsAreCompileTimeConstantsRisingInNameOrder() throws IllegalAccessException {
    List<Field> fields = fieldsByName();
    assertEquals(1521, fields.size());
    // Starting at Integer.MIN_VALUE lets the first field pass the rise check unless its value is
    // MIN_VALUE itself.
    int previous = Integer.MIN_VALUE;
    for (Field field : fields) {
      int modifiers = field.getModifiers();
      assertTrue(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
          && Modifier.isFinal(modifiers) && field.getType() == int.class, field.getName());
      // The null receiver works because the previous check proved the field static.
      int value = field.getInt(null);
      assertTrue(value > previous, field.getName() + " does not rise above the name before it");
      previous = value;
    }
  }

  @Test
  void unbrokenRunsHaveNoHoles() throws IllegalAccessException {
    List<Field> fields = fieldsByName();
    List<String> names = names(fields);
    // Each run holds its first name, its last name and the inclusive count of names between them,
    // so emoji_0023 through emoji_x must span 1383 sorted names.
    String[][] runs = {
      {"emoji_0023", "emoji_x", "1383"},
      {"notification_action_background", "orca_emoji_more_front_pressed", "42"},
    };
    for (String[] run : runs) {
      int first = names.indexOf(run[0]);
      int last = names.indexOf(run[1]);
      assertEquals(Integer.parseInt(run[2]), last - first + 1, run[0]);
      int start = fields.get(first).getInt(null);
      for (int offset = 0; first + offset <= last; offset++) {
        Field field = fields.get(first + offset);
        // Every value must be exactly start plus its offset, so the fourth name (offset 3) must
        // hold start + 3.
        assertEquals(start + offset, field.getInt(null), field.getName());
      }
    }
  }

  @Test
  void selectorNamesPairByPositionWithFocusCategories() {
    List<String> names = names(fieldsByName());
    List<String> selectors = names.stream()
        .filter(name -> name.startsWith("selector_emoji_"))
        .map(name -> name.substring("selector_emoji_".length()))
        .toList();
    List<String> focusCategories = names.stream()
        .filter(name -> name.startsWith("emoji_") && name.endsWith("_focus"))
        .map(name -> name.substring("emoji_".length(), name.length() - "_focus".length()))
        .toList();
    assertEquals(8, selectors.size());
    // List equality also compares order, so the i-th selector suffix must match the i-th focus
    // category in name order.
    assertEquals(focusCategories, selectors);
    // Flags has a plain drawable but neither a focus nor a selector variant, so it stays outside
    // the pairing.
    assertTrue(names.contains("emoji_flags"));
    assertFalse(names.contains("emoji_flags_focus"));
    assertFalse(names.contains("selector_emoji_flags"));
  }
}
