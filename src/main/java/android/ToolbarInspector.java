/*
 * Static helpers that register Toolbar attributes with a view-inspector PropertyMapper, plus thin
 * wrappers over the font fallback builders. Each map method passes the attribute id to the
 * matching PropertyMapper call and returns the property id that call produces, which the caller
 * keeps for reading the value back later. Insets and title margins use mapInt, drawables, text and
 * the menu use mapObject, and popupTheme uses mapResourceId.
 */
package android;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.inspector.PropertyMapper;

public abstract class ToolbarInspector {
  /**
   * The string is the name the inspector shows for the property, so it must stay exactly as
   * written.
   */
  public static int mapTitleMarginTop(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapInt("titleMarginTop", i);
  }

  public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int i) {
    // Content descriptions are text, so they are mapped as objects rather than ints.
    return propertyMapper.mapObject("collapseContentDescription", i);
  }

  public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapInt("contentInsetRight", i);
  }

  public static int mapNavigationIcon(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapObject("navigationIcon", i);
  }

  /**
   * Starts a Typeface from a primary family. addCustomFallback and setSystemFallback below then
   * add fallbacks to the same builder.
   */
  public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily family) {
    return new Typeface.CustomFallbackBuilder(family);
  }

  public static int mapMenu(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapObject("menu", i);
  }

  /**
   * Empty hook that does nothing.
   */
  public static void prepareInspector() {}

  public static int mapContentInsetLeft(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapInt("contentInsetLeft", i);
  }

  public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapInt("titleMarginBottom", i);
  }

  /**
   * Same result as createFontFamilyBuilder: both start a FontFamily.Builder with the given font as
   * its first member.
   */
  public static FontFamily.Builder newFontFamilyBuilder(Font font) {
    return new FontFamily.Builder(font);
  }

  public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapObject("navigationContentDescription", i);
  }

  public static int mapPopupTheme(PropertyMapper propertyMapper, int i) {
    // Mapping popupTheme as a resource id lets the inspector show a theme reference instead of a
    // raw int.
    return propertyMapper.mapResourceId("popupTheme", i);
  }

  public static int mapSubtitle(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapObject("subtitle", i);
  }

  public static int mapContentInsetStart(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapInt("contentInsetStart", i);
  }

  /**
   * contentInsetEndWithActions and contentInsetStartWithNavigation are separate int properties
   * from the plain start and end insets, so each one gets its own mapping.
   */
  public static int mapContentInsetEndWithActions(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapInt("contentInsetEndWithActions", i);
  }

  public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapInt("contentInsetStartWithNavigation", i);
  }

  public static int mapContentInsetEnd(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapInt("contentInsetEnd", i);
  }

  /**
   * Empty hook that does nothing, like prepareInspector.
   */
  public static void finishInspector() {}

  public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapInt("titleMarginStart", i);
  }

  public static int mapLogoDescription(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapObject("logoDescription", i);
  }

  /**
   * Custom fallback families are tried in the order they are added.
   */
  public static void addCustomFallback(Typeface.CustomFallbackBuilder builder, FontFamily family) {
    builder.addCustomFallback(family);
  }

  public static int mapLogo(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapObject("logo", i);
  }

  /**
   * The system fallback is used after all custom fallbacks. familyName names a system font family
   * such as sans-serif.
   */
  public static void setSystemFallback(Typeface.CustomFallbackBuilder builder, String familyName) {
    builder.setSystemFallback(familyName);
  }

  /**
   * Icons and the logo are drawables, so they are mapped as objects.
   */
  public static int mapCollapseIcon(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapObject("collapseIcon", i);
  }

  /**
   * Same result as newFontFamilyBuilder.
   */
  public static FontFamily.Builder createFontFamilyBuilder(Font font) {
    return new FontFamily.Builder(font);
  }

  public static int mapTitle(PropertyMapper propertyMapper, int i) {
    return propertyMapper.mapObject("title", i);
  }
}
