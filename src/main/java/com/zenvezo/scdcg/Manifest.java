/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.zenvezo.scdcg;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN="conm.zenvezo.mhxyx.openadsdk.permission.TT_PANGOLIN";
  }
}
