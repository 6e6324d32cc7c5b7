@file:JvmMultifileClass
@file:JvmName("ViewExtensions")

package extensions

// Image loading helpers the screens import from this package (written by cde).
import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadGif(url: String?) {
    Glide.with(this).asGif().load(url).into(this)
}
