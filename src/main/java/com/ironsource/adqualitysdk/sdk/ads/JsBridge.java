/*
 * Collects strings and two integer values sent in by name-based calls, keeps them in de-duplicated
 * lists, and turns them into a JSON object on request. invoke matches the called function name
 * against strings decoded at call time and picks an action number. It then passes the first
 * argument to one of the add or set methods, or returns toJson for the last action. Every add goes
 * through addUnique, so each list keeps insertion order without empty or repeated entries. The
 * static initialiser fills the decoder tables before any decoding, and each decoder guards its
 * shared static position state with its own lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as a callable native function whose instance builds up state across many invoke calls;
 * only the toJson action reads that state back.
 */
public final class JsBridge extends ScriptObject implements NativeFunction {
  // Counters driving the opaque control-flow checks
  private static int flowSeed = 1;
  private static int flowState;
  private static char streamKeyChar;
  private static char[] literalTable;
  private static long streamKeyLong;
  private static int streamKeyInt;
  private static long literalKey;
  /**
   * Log tag used when building the JSON fails; it is decoded once, at class load.
   */
  private static String SYNC_KEY;

  /**
   * Each list holds one kind of collected string in first-seen order, with no duplicates and no
   * empty strings, because every write goes through addUnique.
   */
  private List<String> names = new ArrayList<>();
  private List<String> values = new ArrayList<>();
  private List<String> tags = new ArrayList<>();
  private List<String> ids = new ArrayList<>();
  private List<String> paths = new ArrayList<>();
  private List<String> flags = new ArrayList<>();
  private List<String> extras = new ArrayList<>();
  /**
   * Optional integer values that stay null until the matching action runs with a non-null result
   * from Value2.of; only then do they appear in the JSON.
   */
  private Value2 primaryValue;
  private Value2 secondaryValue;

  static {
    // Must run first because decryptLiteral reads the table and literalKey and decryptWithKey
    // reads the stream key fields; decoding before this would use default field values.
    initDecoderTables();
    SYNC_KEY = decryptWithKey("",
        "", "\0\0\0\0", ViewConfiguration.getPressedStateDuration() >> 16,
        (char) (TextUtils.indexOf("", '0', 0) + 1)).intern();
    int i = flowSeed + 115;
    flowState = i % 128;
    if (i % 2 != 0) {
      ((JsBridge) null).superHashCode();
    }
  }

  private void addName(String name) {
    int i = flowSeed + 71;
    flowState = i % 128;
    // Single-string adds delegate to addUnique, so an empty or repeated entry is dropped without
    // any signal to the caller.
    addUnique(name, names);
    int i2 = flowSeed + 91;
    flowState = i2 % 128;
    if (i2 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  private void addAllNames(List<String> names) {
    int i = flowSeed + 79;
    flowState = i % 128;
    // Bulk adds feed each element through the same filter; a null list adds nothing.
    addAllUnique(names, this.names);
    int i2 = flowState + 29;
    flowSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 92 / 0;
    }
  }

  private void addValue(String value) {
    int i = flowState + 43;
    flowSeed = i % 128;
    addUnique(value, values);
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  private void addAllValues(List<String> values) {
    int i = flowState + 95;
    flowSeed = i % 128;
    addAllUnique(values, this.values);
    int i2 = flowSeed + 89;
    flowState = i2 % 128;
    if (i2 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  private void addTag(String tag) {
    int i = flowSeed + 29;
    flowState = i % 128;
    addUnique(tag, tags);
    int i2 = flowSeed + 39;
    flowState = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 27 / 0;
    }
  }

  private void addAllTags(List<String> tags) {
    int i = flowState + 69;
    flowSeed = i % 128;
    addAllUnique(tags, this.tags);
    int i2 = flowSeed + 85;
    flowState = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 51 / 0;
    }
  }

  private void addId(String id) {
    int i = flowSeed + 71;
    flowState = i % 128;
    addUnique(id, ids);
    if (i % 2 != 0) {
      ((JsBridge) null).superHashCode();
    }
  }

  private void addAllIds(List<String> ids) {
    int i = flowSeed + 59;
    flowState = i % 128;
    addAllUnique(ids, this.ids);
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int i1 = flowState + 71;
    flowSeed = i1 % 128;
  }

  private void addPath(String path) {
    int i = flowState + 93;
    flowSeed = i % 128;
    addUnique(path, paths);
    if (i % 2 == 0) {
      ((JsBridge) null).superHashCode();
    }
    int i1 = flowState + 113;
    flowSeed = i1 % 128;
    if (i1 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  private void addAllPaths(List<String> paths) {
    int i = flowSeed + 83;
    flowState = i % 128;
    addAllUnique(paths, this.paths);
    int i2 = flowState + 9;
    flowSeed = i2 % 128;
    if (i2 % 2 == 0) {
      ((JsBridge) null).superHashCode();
    }
  }

  private void addFlag(String flag) {
    int i = flowState + 67;
    flowSeed = i % 128;
    addUnique(flag, flags);
    if (i % 2 == 0) {
      ((JsBridge) null).superHashCode();
    }
  }

  private void addAllFlags(List<String> flags) {
    int i = flowSeed + 61;
    flowState = i % 128;
    addAllUnique(flags, this.flags);
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  private void addExtra(String extra) {
    int i = flowSeed + 79;
    flowState = i % 128;
    addUnique(extra, extras);
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  private void addAllExtras(List<String> extras) {
    int i = flowState + 49;
    flowSeed = i % 128;
    addAllUnique(extras, this.extras);
    int i2 = flowState + 9;
    flowSeed = i2 % 128;
  }

  private void setPrimaryValue(Value2 primaryValue) {
    int i = flowState + 45;
    flowSeed = i % 128;
    // A null argument leaves any earlier value in place rather than clearing it.
    if (primaryValue != null) {
      int i2 = flowSeed + 27;
      flowState = i2 % 128;
      this.primaryValue = primaryValue;
      if (i2 % 2 != 0) {
        int i4 = 85 / 0;
      }
    }
  }

  private void setSecondaryValue(Value2 secondaryValue) {
    // Same rule as setPrimaryValue: null never overwrites a stored value.
    if (secondaryValue != null) {
      int i = flowSeed + 69;
      flowState = i % 128;
      this.secondaryValue = secondaryValue;
    }
    int i = flowState + 111;
    flowSeed = i % 128;
  }

  private static void addUnique(String str, List<String> list) {
    // A null list or a null or empty string is ignored, since TextUtils.isEmpty treats both null
    // and the empty string as empty. Example: adding a, then the empty string, then a, then b
    // leaves [a, b].
    if (list != null && !TextUtils.isEmpty(str)) {
      int i = flowSeed + 117;
      flowState = i % 128;
      // contains compares with equals, so the duplicate check is a linear scan of the list on
      // every add.
      if (!list.contains(str)) {
        int i2 = flowState + 73;
        flowSeed = i2 % 128;
        list.add(str);
      }
    }
  }

  private static void addAllUnique(List<String> strs, List<String> list) {
    int i = flowSeed + 17;
    flowState = i % 128;
    if (i % 2 != 0) {
      ((JsBridge) null).superHashCode();
    }
    // A null source list is treated as empty.
    if (strs != null) {
      int i1 = flowSeed + 47;
      flowState = i1 % 128;
      for (String str : strs) {
        int i3 = flowSeed + 101;
        flowState = i3 % 128;
        addUnique(str, list);
        if (i3 % 2 != 0) {
          int length = ((Object[]) null).length;
        }
      }
    }
    int i1 = flowSeed + 49;
    flowState = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 76 / 0;
    }
  }

  /**
   * Builds a new object from the current state on each call without clearing anything, so repeated
   * calls return the same content until more adds arrive.
   */
  private JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      if (primaryValue != null) {
        // Both integer values are written through Value2.toJsonValue and are left out entirely
        // when unset.
        json.put(StringDecoder.decodedText062, primaryValue.toJsonValue());
      }
      if (secondaryValue != null) {
        int i = flowState + 47;
        flowSeed = i % 128;
        json.put(StringDecoder.decodedText063, secondaryValue.toJsonValue());
        if (i % 2 == 0) {
          int length = ((Object[]) null).length;
        }
      }
      if (names.size() > 0) {
        json.put(StringDecoder.decodedText030, new JSONArray(names));
      }
      if (values.size() > 0) {
        // Values and tags use a two-form encoding: the first entry always goes under one key, and
        // the whole list goes under a second key only when there are two or more entries. Example:
        // [x] gives only x under the first key, while [x, y] gives x under the first key and [x,
        // y] under the second.
        json.put(StringDecoder.decodedText025, values.get(0));
        if (values.size() > 1) {
          json.put(StringDecoder.decodedText026, new JSONArray(values));
        }
      }
      if (tags.size() > 0) {
        int i = flowState + 89;
        flowSeed = i % 128;
        json.put(StringDecoder.decodedText027, tags.get(0));
        if (tags.size() > 1) {
          json.put(StringDecoder.decodedText028, new JSONArray(tags));
        }
      }
      if (ids.size() > 0) {
        // The remaining lists are always written as arrays and are left out when empty.
        json.put(StringDecoder.decodedText036, new JSONArray(ids));
      }
      if (paths.size() > 0) {
        json.put(StringDecoder.decodedText037, new JSONArray(paths));
      }
      if (flags.size() > 0) {
        json.put(StringDecoder.decodedText034, new JSONArray(flags));
      }
      if (extras.size() > 0) {
        json.put(StringDecoder.decodedText032, new JSONArray(extras));
      }
    } catch (JSONException e) {
      // On a JSONException the error is logged with SYNC_KEY as the tag, and the keys already put
      // are still returned.
      Logger.logErrorWithThrowable(SYNC_KEY,
          decryptLiteral(View.getDefaultSize(0, 0), Process.getGidForName("") + 33,
              (char) (Color.red(0) + 1231)).intern(), e);
    }
    return json;
  }

  /**
   * Only the first argument is read. A name that matches no case leaves action at -1, changes no
   * state and returns null.
   */
  @Override public final Object invoke(String name, List<Object> arguments, CallContext context,
      Environment environment) {
    int i = flowState + 17;
    flowSeed = i % 128;
    int hashCode = name.hashCode();
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    // Map the called function name to an action
    int action = -1;
    // Switching on hashCode narrows the name to one candidate, and the equals check against the
    // decoded name then rejects any other string with the same hash.
    switch (hashCode) {
      case -1836320845: {
        int startIndex = ImageFormat.getBitsPerPixel(0) + 33;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        if (name.equals(decryptLiteral(startIndex,
            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11,
            (char) ((Process.myPid() >> 22) + 33920)).intern())) {
          action = 0;
        }
        break;
      }
      case -1833890347:
        if (name.equals(decryptLiteral(99 - Color.green(0), View.MeasureSpec.getMode(0) + 11,
            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 874)).intern())) {
          action = 6;
        }
        break;
      case -1790951405:
        if (name.equals(decryptWithKey("",
            "", "\0\0\0\0",
            -1858292344 - (ViewConfiguration.getPressedStateDuration() >> 16),
            (char) (Color.rgb(0, 0, 0) + 16806557)).intern())) {
          action = 7;
        }
        break;
      case -1655555110:
        if (name.equals(decryptWithKey("",
            "", "\0\0\0\0",
            -1837804588 - KeyEvent.keyCodeFromString(""), (char) TextUtils.indexOf("", ""))
            .intern())) {
          int i2 = flowSeed + 7;
          flowState = i2 % 128;
          // This name selects action 4 or 3 depending on the parity of the shared counter at call
          // time, so it adds either one tag or a list of values.
          action = i2 % 2 == 0 ? 4 : 3;
        }
        break;
      case -1255404982: {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        if (name.equals(decryptLiteral(71
            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
            14 - KeyEvent.getDeadChar(0, 0),
            (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
          int i2 = flowState + 119;
          flowSeed = i2 % 128;
          action = 3;
        }
        break;
      }
      case -1071125348:
        if (name.equals(decryptLiteral(View.MeasureSpec.getSize(0) + 110,
            (Process.myTid() >> 22) + 22,
            (char) (58053 - TextUtils.indexOf("", "", 0))).intern())) {
          action = 9;
        }
        break;
      case -829387892:
        if (name.equals(decryptLiteral(60 - Color.blue(0), MotionEvent.axisFromString("") + 11,
            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern())) {
          int i2 = flowSeed + 5;
          flowState = i2 % 128;
          action = 2;
        }
        break;
      case -747967915:
        if (name.equals(decryptLiteral(ExpandableListView.getPackedPositionChild(0L) + 133,
            Color.blue(0) + 10, (char) (TextUtils.indexOf("", "") + 21015)).intern())) {
          action = 10;
        }
        break;
      case -270474344: {
        int startIndex = (Process.getThreadPriority(0) + 20 >> 6) + 84;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        if (name.equals(decryptLiteral(startIndex,
            16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
            (char) (Drawable.resolveOpacity(0, 0) + 10982)).intern())) {
          action = 5;
        }
        break;
      }
      case -189277037:
        if (name.equals(decryptWithKey("",
            "", "\0\0\0\0",
            -1 - TextUtils.lastIndexOf("", '0', 0),
            (char) (Drawable.resolveOpacity(0, 0) + 45861)).intern())) {
          action = 11;
        }
        break;
      case -138999055: {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        if (name.equals(decryptLiteral(45 - (scrollFriction > 0.0F ? 1
            : scrollFriction == 0.0F ? 0 : -1),
            16 - (Process.myPid() >> 22),
            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 27584)).intern())) {
          action = 1;
        }
        break;
      }
      case 20418827:
        if (name.equals(decryptWithKey("",
            "", "\0\0\0\0",
            -702918913 - (ViewConfiguration.getTouchSlop() >> 8),
            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4206)).intern())) {
          action = 14;
        }
        break;
      case 177098421: {
        int startIndex = (Process.myTid() >> 22) + 142;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        if (name.equals(decryptLiteral(startIndex,
            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10,
            (char) (ImageFormat.getBitsPerPixel(0) + 26690)).intern())) {
          int i2 = flowState + 65;
          flowSeed = i2 % 128;
          action = 12;
        }
        break;
      }
      case 213978610: {
        int startIndex = 168 - View.resolveSizeAndState(0, 0, 0);
        int length = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        if (name.equals(decryptLiteral(startIndex, length,
            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 57754)).intern())) {
          action = 15;
        }
        break;
      }
      case 1758597363: {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        if (name.equals(decryptLiteral(
            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 152,
            ImageFormat.getBitsPerPixel(0) + 16,
            (char) Color.green(0)).intern())) {
          int i2 = flowSeed + 121;
          flowState = i2 % 128;
          action = 13;
        }
        break;
      }
      case 1947965186:
        if (name.equals(decryptLiteral(189 - TextUtils.indexOf("", '0', 0),
            TextUtils.lastIndexOf("", '0') + 13,
            (char) (View.MeasureSpec.getMode(0) + 14170)).intern())) {
          action = 16;
        }
        break;
      case 2104387294: {
        int iterations = ViewConfiguration.getEdgeSlop() >> 16;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        if (name.equals(decryptWithKey("",
            "", "\0\0\0\0",
            iterations,
            (char) (20828 - (zoomControlsTimeout < 0L ? -1
                : zoomControlsTimeout == 0L ? 0 : 1))).intern())) {
          int i2 = flowSeed + 111;
          flowState = i2 % 128;
          action = 8;
        }
        break;
      }
      default:
        break;
    }
    // Even actions 0 to 12 take one string and odd actions 1 to 13 take a list, covering names,
    // values, tags, ids, paths, flags and extras in that order. Actions 14 and 15 wrap an Integer
    // through Value2.of.
    switch (action) {
      case 0:
        addName(getArg(arguments, 0, String.class));
        break;
      case 1:
        addAllNames(getArg(arguments, 0, List.class));
        break;
      case 2:
        addValue(getArg(arguments, 0, String.class));
        break;
      case 3:
        addAllValues(getArg(arguments, 0, List.class));
        break;
      case 4:
        addTag(getArg(arguments, 0, String.class));
        break;
      case 5:
        addAllTags(getArg(arguments, 0, List.class));
        break;
      case 6:
        addId(getArg(arguments, 0, String.class));
        break;
      case 7:
        addAllIds(getArg(arguments, 0, List.class));
        break;
      case 8:
        addPath(getArg(arguments, 0, String.class));
        break;
      case 9:
        addAllPaths(getArg(arguments, 0, List.class));
        break;
      case 10: {
        addFlag(getArg(arguments, 0, String.class));
        int i2 = flowState + 71;
        flowSeed = i2 % 128;
        break;
      }
      case 11:
        addAllFlags(getArg(arguments, 0, List.class));
        break;
      case 12:
        addExtra(getArg(arguments, 0, String.class));
        break;
      case 13:
        addAllExtras(getArg(arguments, 0, List.class));
        break;
      case 14:
        setPrimaryValue(Value2.of(getArg(arguments, 0, Integer.class).intValue()));
        break;
      case 15:
        setSecondaryValue(Value2.of(getArg(arguments, 0, Integer.class).intValue()));
        break;
      case 16:
        // Action 16 is the only one with a non-null result: the JSON snapshot.
        return toJson();
      default:
        break;
    }
    return null;
  }

  // Decodes a string from the literal table
  private static String decryptLiteral(int startIndex, int length, char mask) {
    // The loop index lives in the shared static SyncState.position, so the lock keeps concurrent
    // decodes from advancing each other's index.
    synchronized (SyncState.lock) {
      char[] arr = new char[length];
      SyncState.position = 0;
      while (SyncState.position < length) {
        // Each output char is table[startIndex + i] XOR (i * literalKey) XOR mask, cut down to 16
        // bits. Because the product changes with i, equal table chars at different positions
        // decode to different chars.
        arr[SyncState.position] = (char) (int) (literalTable[SyncState.position + startIndex]
            ^ SyncState.position * literalKey ^ mask);
        SyncState.position++;
      }
      return new String(arr);
    }
  }

  // Decodes a string with a key stream derived from key and salt
  private static String decryptWithKey(String data, String key, String salt, int iterations,
      char mask) {
    char[] saltChars = salt != null ? salt.toCharArray() : null;
    char[] keyChars = key != null ? key.toCharArray() : null;
    char[] dataChars = data != null ? data.toCharArray() : null;
    // The lock is needed for the same reason as in decryptLiteral: position and nextChar are
    // static fields of KeyStreamState.
    synchronized (KeyStreamState.lock) {
      // The working copies are changed below, so the key and salt chars are cloned first and the
      // arrays built from the arguments stay as they were.
      char[] tempKey = keyChars.clone();
      char[] tempSalt = saltChars.clone();
      // Before the stream starts, the mask changes the first key char and iterations is added to
      // the third salt char. The same data therefore decodes differently for a different mask or
      // iterations value.
      tempKey[0] = (char) (mask ^ tempKey[0]);
      tempSalt[2] += (char) iterations;
      int length = dataChars.length;
      char[] arr = new char[length];
      KeyStreamState.position = 0;
      while (KeyStreamState.position < length) {
        int index1 = (KeyStreamState.position + 2) % 4;
        int index2 = (KeyStreamState.position + 3) % 4;
        // For each position, the next char is (key[pos%4]*32718 + salt[(pos+2)%4]) % 65535. The
        // salt slot (pos+3)%4 receives (key[(pos+3)%4]*32718 + salt[(pos+2)%4]) / 65535 as a
        // carry, and key slot (pos+3)%4 then takes the next char, cycling through four slots.
        KeyStreamState.nextChar = (char) ((tempKey[KeyStreamState.position % 4] * 32718
            + tempSalt[index1]) % 65535);
        tempSalt[index2] = (char) ((tempKey[index2] * 32718 + tempSalt[index1]) / 65535);
        tempKey[index2] = KeyStreamState.nextChar;
        // The output char is the freshly written key char XOR the data char XOR the three stream
        // key fields, so the output is exactly as long as the data.
        arr[KeyStreamState.position] = (char) (int) (tempKey[index2]
            ^ dataChars[KeyStreamState.position] ^ streamKeyLong ^ streamKeyInt ^ streamKeyChar);
        KeyStreamState.position++;
      }
      return new String(arr);
    }
  }

  /**
   * Called from the static initialiser; it assigns the fixed table and the keys that both decoders
   * read.
   */
  static void initDecoderTables() {
    literalTable = new char[]{};
    literalKey = 3226866441316050950L;
    streamKeyLong = 0L;
    streamKeyInt = 0;
    streamKeyChar = '\uab13';
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
