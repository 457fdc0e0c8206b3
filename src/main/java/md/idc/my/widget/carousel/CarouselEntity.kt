package md.idc.my.widget.carousel

/**
 * An item of the colour carousel.
 */
abstract class CarouselEntity {
    abstract val color: String
}
