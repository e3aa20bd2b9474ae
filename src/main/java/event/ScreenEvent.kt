package event

/** An event a screen sends to its view model or receives from it; each screen declares its own kinds. */
interface ScreenEvent
