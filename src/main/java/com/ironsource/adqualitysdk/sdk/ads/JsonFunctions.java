/*
 * Script-callable JSON helpers. Each static method reads its arguments by position with argOf,
 * turns any List argument into a JSONArray, and forwards to the scope's JsonUtils, returning its
 * result unchanged. The methods keep no state; the scope supplies the JsonUtils instance on every
 * call.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonFunctions extends ScriptObject {
  public static List<String> getJsonList(Scope scope, List<Object> list) {
    String str1 = argOf(list, 0, String.class);
    String str2 = argOf(list, 1, String.class);
    return scope.getJsonUtils().getList(str1, str2);
  }
  
  /**
   * Picks the lookup by argument type, in this order. A Class at index 0 reads a class field by
   * name. Otherwise a List at index 1 is wrapped in a JSONArray, a JSONArray is used as is, and
   * anything else must be a String key. For example (obj, ["a", "b"]) reaches readField with a
   * two-element JSONArray.
   */
  public static String getJsonField(Scope scope, List<Object> list) {
    // An empty list throws IndexOutOfBoundsException here, before any type check.
    if (list.get(0) instanceof Class) {
      Class clazz = argOf(list, 0, Class.class);
      String str = argOf(list, 1, String.class);
      return scope.getJsonUtils().readClassField(clazz, str);
    } 
    Object object = argOf(list, 0, Object.class);
    if (list.get(1) instanceof List) {
      // new JSONArray(Collection) copies the list's elements into a JSON array.
      JSONArray jSONArray = new JSONArray(argOf(list, 1, List.class));
      return scope.getJsonUtils().readField(object, jSONArray);
    } 
    if (list.get(1) instanceof JSONArray) {
      JSONArray jSONArray = argOf(list, 1, JSONArray.class);
      return scope.getJsonUtils().readField(object, jSONArray);
    } 
    String str = argOf(list, 1, String.class);
    return scope.getJsonUtils().readField(object, str);
  }
  
  public static String readJsonString(Scope scope, List<Object> list) {
    String str = argOf(list, 0, String.class);
    return scope.getJsonUtils().readString(str);
  }
  
  public static String getJsonValueByKey(Scope scope, List<Object> list) {
    String str1 = argOf(list, 0, String.class);
    String str2 = argOf(list, 1, String.class);
    return scope.getJsonUtils().getValueByKey(str1, str2);
  }
  
  public static int getJsonInt(Scope scope, List<Object> list) {
    String str1 = argOf(list, 0, String.class);
    String str2 = argOf(list, 1, String.class);
    return scope.getJsonUtils().getInt(str1, str2);
  }
  
  /**
   * Index 2 must be an Integer; intValue unboxes it for getListPage.
   */
  public static List<String> getJsonListPage(Scope scope, List<Object> list) {
    Object object = argOf(list, 0, Object.class);
    List list1 = argOf(list, 1, List.class);
    int i = argOf(list, 2, Integer.class).intValue();
    return scope.getJsonUtils().getListPage(object, list1, i);
  }
  
  /**
   * A String at index 1 goes to getListOrString. Any other value must be a List, which is
   * converted to a JSONArray for getStringList.
   */
  public static List<String> getJsonListOrString(Scope scope, List<Object> list) {
    String str1 = argOf(list, 0, String.class);
    if (list.get(1) instanceof String) {
      String str = argOf(list, 1, String.class);
      return scope.getJsonUtils().getListOrString(str1, str);
    } 
    // A value that is neither a String nor a List fails inside argOf rather than reaching
    // JsonUtils.
    JSONArray jSONArray = new JSONArray(argOf(list, 1, List.class));
    return scope.getJsonUtils().getStringList(str1, jSONArray);
  }
  
  public static String getJsonStringFromArray(Scope scope, List<Object> list) {
    String str = argOf(list, 0, String.class);
    JSONArray jSONArray = new JSONArray(argOf(list, 1, List.class));
    return scope.getJsonUtils().getStringFromArray(str, jSONArray);
  }
  
  public static boolean hasJsonKey(Scope scope, List<Object> list) {
    String str = argOf(list, 0, String.class);
    JSONArray jSONArray = new JSONArray(argOf(list, 1, List.class));
    return scope.getJsonUtils().hasKey(str, jSONArray);
  }
  
  public static String getJsonObjectField(Scope scope, List<Object> list) {
    JSONObject jSONObject = argOf(list, 0, JSONObject.class);
    JSONArray jSONArray = new JSONArray(argOf(list, 1, List.class));
    return scope.getJsonUtils().getObjectField(jSONObject, jSONArray);
  }
  
  public static String getJsonArrayField(Scope scope, List<Object> list) {
    String str = argOf(list, 0, String.class);
    JSONArray jSONArray = new JSONArray(argOf(list, 1, List.class));
    return scope.getJsonUtils().getArrayField(str, jSONArray);
  }
}
