package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.view.ViewConfiguration;

public final class KeyedValue {
  private String name;
  
  private int index;
  
  private KeyedValue(String name, int index) {
    this.name = name;
    this.index = index;
  }
  
  public static KeyedValue of(String name, int index) {
    if (SdkInitializer.getInstance().isInitialized())
      return new KeyedValue(name, index); 
    return null;
  }
  
  public final int getIndex() {
    return this.index;
  }
  
  @Override
  public final String toString() {
    return new StringBuilder().append(this.name)
        .append(decodeText("^", (byte) (36 - Color.red(0)), 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())
        .append(this.index).toString();
  }

  private static char mask = '\u0001';
  private static char[] alphabet = new char[]{':'};

  // Decodes an obfuscated string with a pair substitution over the alphabet table
  private static String decodeText(String paramString, byte paramByte, int paramInt) {
    char[] arrayOfChar = paramString != null ? paramString.toCharArray() : null;
    synchronized (CipherState.lock) {
      char[] table = alphabet;
      int i = mask;
      char[] arrayOfChar1 = new char[paramInt];
      if (paramInt % 2 != 0) {
        paramInt = paramInt - 1 ;
        arrayOfChar1[paramInt] = ((char)(arrayOfChar[paramInt] - paramByte));
      }
      if (paramInt > 1) {
        CipherState.index = 0;
        while (CipherState.index < paramInt) {
          CipherState.charA = arrayOfChar[CipherState.index];
          CipherState.charB = arrayOfChar[(CipherState.index + 1)];
          if (CipherState.charA == CipherState.charB) {
            arrayOfChar1[CipherState.index] = ((char)(CipherState.charA - paramByte));
            arrayOfChar1[(CipherState.index + 1)] = ((char)(CipherState.charB - paramByte));
          } else {
            CipherState.rowA = CipherState.charA / i;
            CipherState.colA = CipherState.charA % i;
            CipherState.rowB = CipherState.charB / i;
            CipherState.colB = CipherState.charB % i;
            if (CipherState.colA == CipherState.colB) {
              CipherState.rowA = ((CipherState.rowA + i - 1) % i);
              CipherState.rowB = ((CipherState.rowB + i - 1) % i);
              int j = CipherState.rowA * i + CipherState.colA;
              int l = CipherState.rowB * i + CipherState.colB;
              arrayOfChar1[CipherState.index] = table[j];
              arrayOfChar1[(CipherState.index + 1)] = table[l];
            } else if (CipherState.rowA == CipherState.rowB) {
              CipherState.colA = ((CipherState.colA + i - 1) % i);
              CipherState.colB = ((CipherState.colB + i - 1) % i);
              int k = CipherState.rowA * i + CipherState.colA;
              int m = CipherState.rowB * i + CipherState.colB;
              arrayOfChar1[CipherState.index] = table[k];
              arrayOfChar1[(CipherState.index + 1)] = table[m];
            } else {
              int n = CipherState.rowA * i + CipherState.colB;
              int i1 = CipherState.rowB * i + CipherState.colA;
              arrayOfChar1[CipherState.index] = table[n];
              arrayOfChar1[(CipherState.index + 1)] = table[i1];
            }
          }
          CipherState.index += 2;
        }
      }
      return new String(arrayOfChar1);
    }
  }
}
