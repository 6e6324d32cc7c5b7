@file:JvmMultifileClass
@file:JvmName("ViewUtils")

package viewutil

// Image loading helpers the adapters call as ViewUtils.loadImage/loadGif (written by cde).
import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadGif(url: String?) {
    Glide.with(this).asGif().load(url).into(this)
}
