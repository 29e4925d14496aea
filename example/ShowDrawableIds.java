import app.resources.DrawableIds;

/** Prints a few drawable ids by name, from different parts of the table. */
public class ShowDrawableIds {
  public static void main(String[] args) {
    System.out.println("abc_ic_ab_back_material = " + DrawableIds.abc_ic_ab_back_material);
    System.out.println("emoji_1f600 = " + DrawableIds.emoji_1f600);
    System.out.println("orca_attach_camera_normal = " + DrawableIds.orca_attach_camera_normal);
    System.out.println("selector_emoji_people = " + DrawableIds.selector_emoji_people);
  }
}
