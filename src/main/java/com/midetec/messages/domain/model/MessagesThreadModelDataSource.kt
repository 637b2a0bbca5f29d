/*
 * Pages the messages of one thread, or the broadcasts, into the Paging library, 20 items a page
 * starting at page 1. Configuration picks the source: THREAD calls GetMessagesThread with the
 * target and partner ids, and BROADCAST calls GetBroadcasts and ignores the ids. Each page goes
 * through handlePagedMessages, which maps the models to display items with formatted dates. It
 * then passes them to the paging callback and reports done or error to the loading observer. Only
 * forward paging is wired up, and loadBefore just logs.
 */
package com.midetec.messages.domain.model

import androidx.paging.PageKeyedDataSource
import com.midetec.common.date.DateFormatHelper
import com.midetec.common.kotlin.Result
import com.midetec.common.log.LogUtils
import com.midetec.messages.MessagesThreadType
import com.midetec.messages.domain.usecase.GetBroadcasts
import com.midetec.messages.domain.usecase.GetMessagesThread
import com.midetec.messages.renderer.MessageThreadItem
import com.midetec.messages.renderer.MessageThreadItemAttachment
import com.midetec.posts.PagedItemsLoadingObserver

class MessagesThreadModelDataSource(
    private val getMessagesThread: GetMessagesThread,
    private val getBroadcasts: GetBroadcasts,
    private val configuration: MessagesThreadModelDataSource.Configuration,
    private val pagedItemsLoadingObserver: PagedItemsLoadingObserver
) : PageKeyedDataSource<Int, MessageThreadItem>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MessageThreadItem>) {
        LogUtils.logError(TAG, "loadInitial")

        pagedItemsLoadingObserver.onLoading.invoke()

        // Both branches yield a Result of InboxThread, so the same handler serves either source.
        val result = when (configuration.threadType) {
            MessagesThreadType.THREAD -> getMessagesThread(configuration.targetId, configuration.partnerId, STARTING_PAGE, 20)
            MessagesThreadType.BROADCAST -> getBroadcasts(STARTING_PAGE, 20)
        }
        handlePagedMessages(result, STARTING_PAGE) {
            // A null previous key means page 1 is the first page paging will ever ask for, and the
            // next key is 2.
            callback.onResult(it, null, STARTING_PAGE + 1)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MessageThreadItem>) {
        val page = params.key
        LogUtils.logError(TAG, "loadAfter $page")

        pagedItemsLoadingObserver.onLoading.invoke()

        val result = when (configuration.threadType) {
            MessagesThreadType.THREAD -> getMessagesThread(configuration.targetId, configuration.partnerId, page, 20)
            MessagesThreadType.BROADCAST -> getBroadcasts(page, 20)
        }

        LogUtils.logError(TAG, "loadAfter $page DONE")

        handlePagedMessages(result, page) {
            // The next key is always page + 1, even if the page came back short or empty.
            callback.onResult(it, page + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MessageThreadItem>) {
        val page = params.key
        LogUtils.logError(TAG, "loadBefore $page")
    }

    /**
     * Mapping happens before the paging callback, and onDone follows it with the page number. On
     * Failure no items are delivered and onError receives null.
     */
    private fun handlePagedMessages(result: Result<MessagesError, InboxThread>, page: Int, callback: (List<MessageThreadItem>) -> Unit) {
        LogUtils.logError(TAG, "handlePagedMessages result: $result")

        when (result) {
            is Result.Success -> {
                val items = mapList(result.value.messages)

                callback(items)

                pagedItemsLoadingObserver.onDone.invoke(page)
            }

            is Result.Failure -> {
                pagedItemsLoadingObserver.onError.invoke(null)
            }
        }
    }

    /**
     * Dates of both messages and attachments use the CompleteDate pattern. photoThumb and
     * collabMessageItem are always left null here.
     */
    private fun mapList(modelList: List<MessageThread>): List<MessageThreadItem> {
        return modelList.map { messageThread ->
            MessageThreadItem(
                id = messageThread.id,
                type = messageThread.type,
                folderType = messageThread.folderType,
                targetId = messageThread.targetId,
                partnerId = messageThread.partnerId,
                title = messageThread.title,
                body = messageThread.body,
                date = DateFormatHelper.format(messageThread.date, DateFormatHelper.Pattern.CompleteDate),
                isPaid = messageThread.isPaid,
                photoThumb = null,
                messageRate = messageThread.messageRate,
                collabMessageItem = null,
                attachments = messageThread.attachments.map {
                    MessageThreadItemAttachment(
                        type = it.type,
                        date = DateFormatHelper.format(it.createdOn, DateFormatHelper.Pattern.CompleteDate),
                        path = it.path,
                        thumb = it.thumbnail,
                        isProcessed = isProcessed(it.thumbnail)
                    )
                }
            )
        }
    }

    /**
     * A thumbnail path that contains the text processing anywhere counts as not yet processed, and
     * every other path counts as processed.
     */
    private fun isProcessed(thumb: String): Boolean {
        return !thumb.contains("processing")
    }

    companion object {
        private const val TAG = "ThreadModelDataSource"

        private const val STARTING_PAGE = 1
    }

    /**
     * The ids default to 0, so a BROADCAST configuration can give only threadType. THREAD loads
     * pass both ids to GetMessagesThread unchanged.
     */
    data class Configuration(
        val targetId: Long = 0,
        val partnerId: Long = 0,
        val threadType: MessagesThreadType
    )

}
