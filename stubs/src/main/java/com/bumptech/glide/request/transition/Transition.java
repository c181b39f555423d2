// Stand-in for Glide (com.bumptech.glide.request.transition): the animation handed with a
// resource; loads here never animate and pass null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
