/*
 * Carousel entry that carries one color value as a string.
 */
package md.idc.my.widget

import md.idc.my.widget.carousel.CarouselEntity

data class WidgetColor(override val color: String): CarouselEntity()
