/*
 * Groups a flat attachment list into rows of up to two, in input order. The first of each pair
 * becomes the primary and the next the secondary. For five attachments the result is (0,1), (2,3),
 * (4).
 */
package com.midetec.messages.renderer

object MessageThreadItemMapper {

    /**
     * index is incremented before each check, so even values mark the second of a pair. An odd
     * count leaves the last attachment as a lone primary. An empty list returns an empty list.
     */
    fun toMedia(attachments: List<MessageThreadItemAttachment>): List<MessageThreadMediaItem> {
        var media = ArrayList<MessageThreadMediaItem>()
        var index = 0
        var item: MessageThreadMediaItem? = null

        for (attachment in attachments) {
            if ((index++) == 0) {
                //Primary
                item = MessageThreadMediaItem(attachment)
                // A single attachment is added at once, since no secondary follows it.
                if(index == attachments.size) {
                    media.add(item)
                }
            } else {

                if (index % 2 == 0) {
                    //Secondary
                    item = item!!.copy(secondary = attachment)
                    media.add(item)
                } else {
                    //Primary
                    if(index == attachments.size) {
                        item = MessageThreadMediaItem(attachment)
                        media.add(item)
                    } else {
                        item = MessageThreadMediaItem(attachment)
                        //We have a Primary Attachment
                    }
                }


            }
        }

        return media
    }

}
