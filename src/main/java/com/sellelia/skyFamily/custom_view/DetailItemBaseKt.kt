/*
 * Declares a private no-op invoke operator on Int that can be called only within this file.
 */
package com.sellelia.skyFamily.custom_view

private operator fun Int.invoke(typeClassNumber: Int) {
}
