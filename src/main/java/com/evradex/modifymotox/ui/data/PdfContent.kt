/*
 * Holds the fixed catalogue of PDF entries, filled once when the object is first accessed, with
 * each entry pairing an id, a PDF file name, a Thai title and a mipmap image.
 */
package com.evradex.modifymotox.ui.data

import com.evradex.modifymotox.R

object PdfContent {

    /**
     * The list is public and mutable, so any caller can change the catalogue, and entries stay in
     * insertion order with ids 1 to 12.
     */
    val ITEMS: MutableList<PdfObject> = ArrayList()

    init {
        ITEMS.add(
            PdfObject(
                "1",
                "mm1.pdf",
                "มือเบรค-ครัช",
                R.mipmap.m01
            )
        )
        ITEMS.add(
            PdfObject(
                "2",
                "mm2.pdf",
                "ปั๊มเบรค-คาลิเปอร์เบรค",
                R.mipmap.m02
            )
        )
        ITEMS.add(PdfObject("3", "mm3.pdf", "น็อตแต่ง", R.mipmap.m03))
        ITEMS.add(PdfObject("4", "mm4.pdf", "กระจกมองหลัง", R.mipmap.m04))
        ITEMS.add(PdfObject("5", "mm5.pdf", "แฮนด์แต่ง", R.mipmap.m05))
        ITEMS.add(PdfObject("6", "mm6.pdf", "เบาะแต่ง", R.mipmap.m06))
        ITEMS.add(PdfObject("7", "mm7.pdf", "โช๊ค Shock-up", R.mipmap.m07))
        ITEMS.add(PdfObject("8", "mm8.pdf", "จานเบรค", R.mipmap.m08))
        ITEMS.add(PdfObject("9", "mm9.pdf", "ท่อไอเสีย", R.mipmap.m09))
        ITEMS.add(PdfObject("10", "mm10.pdf", "ล้อ", R.mipmap.m10))
        ITEMS.add(PdfObject("11", "mm11.pdf", "สายเบรก", R.mipmap.m11))
        ITEMS.add(PdfObject("12", "mm12.pdf", "เกียร์โยง", R.mipmap.m12))
    }

    /**
     * A PDF item representing a piece of content.
     */
    data class PdfObject(val id: String, val content: String, val details: String, val image: Int) {
        /**
         * Returns the file name, so a PdfObject shown as text yields, for example, "mm1.pdf".
         */
        override fun toString(): String = content
    }
}
