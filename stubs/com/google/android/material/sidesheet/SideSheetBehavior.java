// Stand-in for Material's SideSheetBehavior: the sheet sizes that MultiAdapter kind 17 reads.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    // Left margin of the sheet.
    public int l;
    // Largest sheet width.
    public int m;
    // Inner margin of the sheet.
    public int n;
}
