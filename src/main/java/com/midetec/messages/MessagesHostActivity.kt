package com.midetec.messages

import android.content.Context
import android.os.Bundle
import com.midetec.R
import com.midetec.common.android.startActivity
import com.midetec.common.view.DataBindingActivity
import com.midetec.databinding.ActivityMessagesHostBinding
import com.midetec.root.MideTecApplication

/**
 * The inbox on a screen of its own, for the places outside the main tabs that lead to messages.
 */
class MessagesHostActivity : DataBindingActivity<ActivityMessagesHostBinding>() {
    companion object {
        fun open(context: Context) {
            context.startActivity(clazz = MessagesHostActivity::class)
        }
    }

    private lateinit var binding: ActivityMessagesHostBinding

    override val layoutId: Int = R.layout.activity_messages_host

    override fun configureBinding(binding: ActivityMessagesHostBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as MideTecApplication).component.inject(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, MessagesFragment())
                .commit()
        }
    }
}
