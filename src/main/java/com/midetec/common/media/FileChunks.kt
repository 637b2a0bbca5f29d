package com.midetec.common.media

import android.content.Context
import com.midetec.common.log.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Cuts a file too large for one upload into numbered parts of at most maxSize bytes each, kept in
 * the app's cache until the next split of a file with the same name.
 */
object FileChunks {

    private const val TAG = "FileChunks"
    private const val DEFAULT_CHUNK_SIZE = 4_000_000L
    private const val CHUNKS_DIRECTORY = "chunks"
    private const val BUFFER_SIZE = 8 * 1024

    /**
     * The parts in order; none when the file cannot be read.
     */
    fun splitFile(context: Context, path: String, maxSize: Long = DEFAULT_CHUNK_SIZE): List<File> {
        val source = File(path)
        val directory = File(context.cacheDir, CHUNKS_DIRECTORY).apply { mkdirs() }
        directory.listFiles { file -> file.name.startsWith("${source.name}.part") }?.forEach { it.delete() }

        val chunks = mutableListOf<File>()
        try {
            FileInputStream(source).use { input ->
                val buffer = ByteArray(BUFFER_SIZE)
                var offset = 0
                var read = input.read(buffer)
                while (read > 0) {
                    val chunk = File(directory, "${source.name}.part${chunks.size}")
                    FileOutputStream(chunk).use { output ->
                        var written = 0L
                        while (read > 0 && written < maxSize) {
                            val count = minOf(read.toLong(), maxSize - written).toInt()
                            output.write(buffer, offset, count)
                            written += count
                            offset += count
                            read -= count
                            if (read == 0) {
                                offset = 0
                                read = input.read(buffer)
                            }
                        }
                    }
                    chunks.add(chunk)
                }
            }
        } catch (e: IOException) {
            LogUtils.logError(TAG, "splitFile failed for $path: $e")
            return emptyList()
        }
        LogUtils.logError(TAG, "splitFile: ${chunks.size} parts of at most $maxSize bytes from $path")
        return chunks
    }
}
